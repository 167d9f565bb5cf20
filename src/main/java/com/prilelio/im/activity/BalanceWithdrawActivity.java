/*
 * Lets the user withdraw wallet balance either to a saved bank card (withdrawType 0) or to an
 * account typed into the second tab (withdrawType 1). onCreate asks the presenter for user info,
 * and its callback onGetUserInfo stores the balance in total and applies it to both amount fields.
 * onResume asks for the saved card, and its callback getBank sets bank_id. The withdraw button
 * runs submit, which checks the active tab and then calls is_pay. The presenter answers through
 * onPay, which either routes to pay-password setup or shows a password dialog that sends the cash
 * request, and onWithdrawSuccess closes the screen.
 */
package com.prilelio.im.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilelio.im.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.mine.MineCommonActivity;
import com.prilelio.im.entity.BalanceBillDetailBean;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.BalancePresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CashierInputFilter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BalanceView;
import com.prilelio.im.widget.password.PayPassDialog;
import com.prilelio.im.widget.password.PayPassView;
import com.prilelio.mall.entity.OrderData;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class BalanceWithdrawActivity  extends BaseActivity<BalancePresenter> implements BalanceView {

    /**
     * Chooses which tab submit checks and which fields onPay reads; each tab click listener
     * rewrites it together with the tab styling.
     */
    private int withdrawType = 0;// 0 银行卡，1支付宝

    private TextView tab_withdraw_alipay_title;
    private TextView tab_withdraw_bank_title;
    private View tab_withdraw_line ,tab_withdraw_bank_line;
    LinearLayout tab_withdraw_alipay;

    /**
     * input_withdraw_amount serves the bank tab and input_withdraw_alipay the second tab; both get
     * the same balance filter and their own hint in onGetUserInfo.
     */
    private EditText input_withdraw_alipay,input_alipay_account,input_alipay_username,input_withdraw_amount;
    private LinearLayout ll_withdraw_bank,ll_withdraw_alipay;
    private TextView tv_withdraw_bank;
    /**
     * Id of the saved card shown in tv_withdraw_bank; 0 means no card, and submit refuses a bank
     * withdrawal while it is 0.
     */
    private int    bank_id;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Bound by BalanceWithdrawActivity_ViewBinding through the aom.ju.ss.R id, unlike the other
     * views, which initView looks up with findViewById.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).
                titleBar(vStatusBar).init();
      setToolBarTitle("余额提现");
        // The balance arrives later in onGetUserInfo; until then total stays "0", so the fill-all
        // buttons would write the rounded zero.
        getP().getUserInfo();
    }

    @Override
    public BalancePresenter newP() {
        return  new BalancePresenter();
    }

    @Override
    public int getLayoutId() {
        return  R.layout.layout_balance_withdraw;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    /**
     * Looks up the views that have no annotation binding and wires the tab, card, fill-all and
     * withdraw listeners; the amount fields it stores are configured only later, when
     * onGetUserInfo runs.
     */
    @Override
    protected void initView() {
        super.initView();



        tab_withdraw_bank_title = findViewById(R.id.tab_withdraw_bank_title);
        tab_withdraw_bank_line = findViewById(R.id.tab_withdraw_bank_line);

        LinearLayout tab_withdraw_bank = findViewById(R.id.tab_withdraw_bank);

        tab_withdraw_alipay_title = findViewById(R.id.tab_withdraw_alipay_title);
        tab_withdraw_line = findViewById(R.id.tab_withdraw_line);

        tab_withdraw_alipay = findViewById(R.id.tab_withdraw_alipay);

        tv_withdraw_bank = findViewById(R.id.tv_withdraw_bank);




        RelativeLayout rl_withdraw_bank = findViewById(R.id.rl_withdraw_bank);
        input_withdraw_amount = findViewById(R.id.input_withdraw_amount);
        TextView tv_withdraw_all = findViewById(R.id.tv_withdraw_all);

        ll_withdraw_bank = findViewById(R.id.ll_withdraw_bank);


        input_withdraw_alipay = findViewById(R.id.input_withdraw_alipay);
        TextView tv_withdraw_alipay_all = findViewById(R.id.tv_withdraw_alipay_all);

        input_alipay_account = findViewById(R.id.input_alipay_account);
        input_alipay_username = findViewById(R.id.input_alipay_username);

        ll_withdraw_alipay = findViewById(R.id.ll_withdraw_alipay);


        TextView btn_to_withdraw = findViewById(R.id.btn_to_withdraw);


        // The two tab listeners mirror each other: the chosen tab gets bold text, colour tc30 and
        // a visible underline, the other gets normal text, tc6 and an INVISIBLE underline that
        // keeps its space, and only the chosen form stays in the layout (GONE removes the other).
        tab_withdraw_bank.setOnClickListener(v -> {
            withdrawType = 0;

            tab_withdraw_bank_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_withdraw_bank_title.setTextColor(getResources().getColor(R.color.tc30));
            tab_withdraw_bank_line.setVisibility(View.VISIBLE);

            tab_withdraw_alipay_title.setTextColor(getResources().getColor(R.color.tc6));
            tab_withdraw_alipay_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab_withdraw_line.setVisibility(View.INVISIBLE);

            ll_withdraw_bank.setVisibility(View.VISIBLE);
            ll_withdraw_alipay.setVisibility(View.GONE);



        });

        tab_withdraw_alipay.setOnClickListener(v -> {
            withdrawType = 1;


            tab_withdraw_alipay_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_withdraw_alipay_title.setTextColor(getResources().getColor(R.color.tc30));
            tab_withdraw_line.setVisibility(View.VISIBLE);

            tab_withdraw_bank_title.setTextColor(getResources().getColor(R.color.tc6));
            tab_withdraw_bank_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab_withdraw_bank_line.setVisibility(View.INVISIBLE);

            ll_withdraw_bank.setVisibility(View.GONE);
            ll_withdraw_alipay.setVisibility(View.VISIBLE);



        });



        // Opens the card screen; the 1000 ms double-click guard stops a fast repeat tap from
        // launching it twice. Because onResume reloads the card, a choice made there shows up when
        // this screen returns.
        rl_withdraw_bank.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(getAppContext()).to(MineCommonActivity.class)
                    .putString("fragment_type", "fragment_type_bank")
                    .launch();
        });



        // Fills the field with the whole balance rounded to two places and moves the cursor after
        // the last character; if the rounded text is 5 characters long, the selection goes to
        // index 5.
        tv_withdraw_all.setOnClickListener(v -> {
            String afterTotal = BigDecimalUtils.round(total, 2);
            input_withdraw_amount.setText(afterTotal);
            input_withdraw_amount.setSelection(afterTotal.length());
        });


        tv_withdraw_alipay_all.setOnClickListener(v -> {

            String afterTotal = BigDecimalUtils.round(total, 2);
            input_withdraw_alipay.setText(afterTotal);
            input_withdraw_alipay.setSelection(afterTotal.length());

        });


        btn_to_withdraw.setOnClickListener(v -> {

              submit();

        });

    }


    /**
     * Balance as text, taken from wallet_price; submit compares amounts against it and the
     * fill-all buttons copy it.
     */
    private String total = "0";

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        if (data != null) {
            total = data.wallet_price;
            // A single filter array, configured with the parsed balance, is shared by both amount
            // fields.
            InputFilter[] filters = { new CashierInputFilter(Double.parseDouble(total))};

            input_withdraw_amount.setFilters(filters);
            input_withdraw_alipay.setFilters(filters);

            input_withdraw_amount.setHint(String.format(getResources().getString(R.string.available_balance_withdraw_format1), BigDecimalUtils.round(data.wallet_price,2)));
            input_withdraw_alipay.setHint(String.format(getResources().getString(R.string.available_balance_withdraw_format2), BigDecimalUtils.round(data.wallet_price,2)));

            // The second tab is only ever made visible here; nothing in this class hides it when
            // the flag is not "1".
            if (data.getAlipay_withdraw().equals("1")) {
                tab_withdraw_alipay.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the card on every resume, so a card picked or removed in the card screen is
        // reflected when the user comes back.
        getP().getBank();
    }

    @Override
    public void getOrders(List<OrderData> list) {

    }

    /**
     * Labels the card as its bank name plus the last four characters of the card number; for
     * example, a number ending in 6789 gives "name (6789)".
     */
    @Override
    public void getBank(BankEntity.Entity bank) {


        if (bank != null) {
            bank_id = bank.getId();
            tv_withdraw_bank.setText(bank.getBank_name() + " (" + bank.getCard_number().substring(bank.getCard_number().length()-4) +")");
        } else {
            // The label and the chosen card are both cleared.
            bank_id = 0;
            tv_withdraw_bank.setText("");
        }

    }

    @Override
    public void setBalanceTradesDetail(BalanceBillDetailBean data) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> data) {

    }

    /**
     * When isPay is false, the user is routed to pay-password setup instead of being asked for a
     * password; when it is true, the password dialog opens. The type that submit passed to is_pay
     * comes back here and chooses which request is sent.
     */
    @Override
    public void onPay(int type, Boolean isPay) {

        if (!isPay) {
            Router.newIntent(getAppContext()).to(MineCommonActivity.class)
                    .putString("fragment_type", "fragment_type_set_pay")
                    .launch();

        } else {
            PayPassDialog dialog = new PayPassDialog(BalanceWithdrawActivity.this);
            PayPassView payViewPass = dialog.getPayViewPass();
            payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {

                    // Type 0 sends the bank amount with bank_id; any other type sends the second
                    // tab's amount, account and name to cashAlipay. The fields are read when the
                    // password is finished, not when submit checked them, so edits made in between
                    // are the ones sent.
                    if (type == 0) {
                        getP().cash(input_withdraw_amount.getText().toString(), type, passContent, bank_id);
                    } else {
                        getP().cashAlipay(input_withdraw_alipay.getText().toString(), passContent, input_alipay_account.getText().toString(), input_alipay_username.getText().toString());
                    }


                    // The dialog closes once the request has started; success arrives later
                    // through onWithdrawSuccess.
                    dialog.dismiss();
                }

                @Override
                public void onPayClose() {
                    dialog.dismiss();
                    ToastUtils.showShortSafe("放弃支付！");
                }

                @Override
                public void onPayForget() {
                    // A forgotten password leads to the same pay-password setup screen as the
                    // isPay false case.
                    dialog.dismiss();
                    Router.newIntent(getAppContext()).to(MineCommonActivity.class)
                            .putString("fragment_type", "fragment_type_set_pay")
                            .launch();

                }
            });
        }
    }

    @Override
    public void onWithdrawSuccess() {

        ToastUtils.showShort("提现申请成功！");
        finish();
    }

    /**
     * Checks only the active tab and stops at the first failure with a toast; nothing is sent
     * until is_pay's answer reaches onPay. The bank tab checks card, then amount, then balance;
     * the second tab checks amount, balance, account and then name.
     */
    private void submit() {

        // Read up front for the bank tab; the other branch overwrites it with its own field.
        String money = input_withdraw_amount.getText().toString().trim();

        if (withdrawType == 0) {

            if (bank_id == 0) {

                ToastUtils.showShortSafe("先选择银行卡");
                return;
            }

            if (TextUtils.isEmpty(money)) {
                ToastUtils.showShortSafe("请输入提现金额");
                return;
            }

            // A true result from BigDecimalUtils.compare(money, total) is handled as the amount
            // exceeding the balance: the field is reset to the full total and no request is made.
            if (BigDecimalUtils.compare(money, total)) {
                input_withdraw_amount.setText(total);
                ToastUtils.showShortSafe("当前余额不够提现该金额");
                return;
            }
            getP().is_pay(withdrawType);
        } else {

            money = input_withdraw_alipay.getText().toString().trim();

            if (TextUtils.isEmpty(money)) {
                ToastUtils.showShortSafe("请输入提现金额");
                return;
            }

            if (BigDecimalUtils.compare(money, total)) {
                input_withdraw_alipay.setText(total);
                ToastUtils.showShortSafe("当前余额不够提现该金额");
                return;
            }



            if (TextUtils.isEmpty(input_alipay_account.getText().toString().trim())) {
                ToastUtils.showShortSafe("请输入支付宝账户");
                return;
            }

            if (TextUtils.isEmpty(input_alipay_username.getText().toString().trim())) {
                ToastUtils.showShortSafe("请输入支付宝账户姓名");
                return;
            }


            getP().is_pay(withdrawType);
        }




    }
}
