/*
 * Screen that converts jubi into a yuan amount. initData asks RechargePresenter for user info;
 * onGetUserInfo stores the balance, its yuan value at 10 jubi per yuan, and an input filter capped
 * at that yuan value. "全部" fills in the whole convertible amount, and submit sends the entered
 * text to transJubiPrice. On success it shows a toast, posts REFRESH_RECHARGE_JUBI so JubiActivity
 * reloads its balance, and finishes.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.mine.RechargePresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CashierInputFilter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.RechargeView;

import java.util.List;

public class JubiRechangeActivity extends BaseActivity<RechargePresenter> implements RechargeView {

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    private EditText input_rechange_amount;
    private TextView tv_rechange_all;
    private TextView tv_jubi_balance;
    private TextView btn_to_rechange;

    /**
     * wallet_jubi divided by 10 through BigDecimalUtils.div2 with scale 2, e.g. 125 jubi gives
     * 12.5; it stays 0 until user info arrives.
     */
    private double transWalletJubi;//换算聚币余额
    private double mWalletJubi;//聚币余额

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("聚币兑换");
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_jubi_rechange;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        input_rechange_amount = findViewById(com.prilelio.im.R.id.input_rechange_amount);
        // Filter with no upper bound; onGetUserInfo replaces it with one capped at
        // transWalletJubi.
        InputFilter[] filters = {new CashierInputFilter()};
        input_rechange_amount.setFilters(filters);

        tv_rechange_all = findViewById(com.prilelio.im.R.id.tv_rechange_all);
        tv_jubi_balance = findViewById(com.prilelio.im.R.id.tv_jubi_balance);
        btn_to_rechange = findViewById(com.prilelio.im.R.id.btn_to_rechange);

        btn_to_rechange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        tv_rechange_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the whole convertible amount, rounded to 2 places, and moves the cursor to
                // the end.
                String transJubiBalance = BigDecimalUtils.round3(transWalletJubi + "", 2);
                input_rechange_amount.setText(transJubiBalance);
                input_rechange_amount.setSelection(transJubiBalance.length());
            }
        });

        input_rechange_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void changeShowBalanceData(){
        String amount = input_rechange_amount.getText().toString().trim();
        if(TextUtils.isEmpty(amount)){
            tv_jubi_balance.setText(String.format(getString(com.prilelio.im.R.string.available_jubi_balance_format), "0.00元"));
        }else{
            String transBalance = BigDecimalUtils.div2(amount, "10", 2);
            tv_jubi_balance.setText(String.format(getString(com.prilelio.im.R.string.available_jubi_balance_format), transBalance));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The returned balance sets the input cap, the hint and the balance line.
        getP().getUserInfo();
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        if(data != null){
            mWalletJubi = Double.parseDouble(BigDecimalUtils.round2(data.wallet_jubi, 2));
            transWalletJubi = Double.parseDouble(BigDecimalUtils.div2(data.wallet_jubi,"10",2));
            //传入金额最大值
            InputFilter[] filters = {new CashierInputFilter(transWalletJubi)};
            input_rechange_amount.setFilters(filters);

            // The hint shows the jubi balance and its yuan equivalent together.
            input_rechange_amount.setHint(String.format(getString(com.prilelio.im.R.string.available_jubi_format), String.valueOf(mWalletJubi), BigDecimalUtils.round3(transWalletJubi + "", 2)));
            tv_jubi_balance.setText(String.format(getString(com.prilelio.im.R.string.available_jubi_balance_format), BigDecimalUtils.round3(transWalletJubi + "", 2)));
        }
    }

    @Override
    public void setTransJubiPriceSucceed() {
        ToastUtils.showShort("兑换成功");
        // JubiActivity.refreshData reacts to this event by requesting the balance again.
        Event.sendEvent(Event.REFRESH_RECHARGE_JUBI);
        finish();
    }

    private void submit(){
        // Only emptiness is checked here; the upper limit comes from the input filter.
        String amount = input_rechange_amount.getText().toString().trim();
        if(TextUtils.isEmpty(amount)){
            ToastUtils.showShort("请输入兑换金额");
            return;
        }
        // The amount goes out as the entered yuan text, not converted back to jubi.
        getP().transJubiPrice(amount);
    }

    @Override
    public void setApplyRecharge(String orderNum, String totalFee, String orderAmount) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> jubiBeans) {

    }

    @Override
    public void setIsAnchor(int isAnchor) {

    }
}
