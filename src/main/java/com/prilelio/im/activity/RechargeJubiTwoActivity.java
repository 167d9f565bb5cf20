/*
 * Lets the user type any recharge amount and turns it into an order. The flow is the same as the
 * fixed-amount screen: the presenter loads the profile for the balance, creates the order, and
 * answers through setApplyRecharge, which opens PayActivity. Amounts come from a text field and a
 * button, not from a grid. The balance shown here comes from wallet_price, and a
 * REFRESH_RECHARGE_JUBI event loads it again.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.presenter.mine.RechargePresenter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.RechargeView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RechargeJubiTwoActivity extends BaseListActivity<Integer, RechargePresenter> implements RechargeView {
    /**
     * Toggled by the agreement icon in initView2; the recharge button listener in onCreate does
     * not read it.
     */
    private boolean isAgree = true;//是否同意充值协议
    private ImageView iv_recharge_agreement;
    private TextView tv_account_balance,tv_recharge_agreement;
    /**
     * The recharge button and the amount field are bound from layout_recharge_two.
     */
    @BindView(R.id.cz)
    View bt;
    @BindView(R.id.num)
    EditText num;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("充值");
        getP().getUserInfo();
        // The listener is attached after super.onCreate, so the bound views bt and num are already
        // set.
        bt.setOnClickListener((v)->{
            // Empty or whitespace-only input gets a toast and no request.
            if (num.getText()==null || num.getText().toString().trim().isEmpty()){
                Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
            }else {
                // The text is parsed and re-stringified, so "12" is sent as "12.0" and "5.5" stays
                // "5.5". The 1 marks the typed-amount path; the grid screen passes 2.
                getP().applyRecharge(Double.parseDouble(num.getText().toString())+"",1);
            }
        });
    }

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }


    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_jubi;
    }

    @Override
    protected void bindView(VH vh, int position, Integer item) {
        // Same labels as the grid screen: item 6 would show "60聚币" and "6元".
        vh.setText(R.id.tv_jubi, item + "0聚币");
        vh.setText(R.id.tv_jubi_rmb, item + "元");
    }

    @Override
    protected void clickItem(View view, int position, Integer data) {

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recharge_two;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        super.initView();
        initView2();
    }

    /**
     * Finds the agreement and balance views by id and wires the checkbox toggle and the link to
     * the agreement page.
     */
    private void initView2() {
        iv_recharge_agreement = findViewById(R.id.iv_recharge_agreement);
        tv_account_balance = findViewById(R.id.tv_account_balance);
        tv_recharge_agreement = findViewById(R.id.tv_recharge_agreement);
        iv_recharge_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag and icon change together, so the icon always reflects isAgree.
                if (isAgree) {
                    isAgree = false;
                    iv_recharge_agreement.setImageResource(R.drawable.pay_check_n);
                } else {
                    isAgree = true;
                    iv_recharge_agreement.setImageResource(R.drawable.pay_check_p);
                }
            }
        });

        tv_recharge_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps within 1000 ms of the last one, so the web page opens only once.
                if(DoubleClickUtil.isDoubleClick(1000))return;
                WebViewActivity.startWebViewActivity(RechargeJubiTwoActivity.this,"充值协议", API.API_RECHARGE_URL);
            }
        });


    }



    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        if(null != data){
            // This screen shows wallet_price, whereas the grid screen shows wallet_jubi.
            tv_account_balance.setText(data.wallet_price);
        }
    }

    @Override
    public void setTransJubiPriceSucceed() {

    }

    @Override
    public void setApplyRecharge(String orderNum,String amount,String orderAdmount) {
        // A null order number means the order failed: the user gets a toast and stays here.
        if(null == orderNum){
            ToastUtils.showShort("充值异常");
        }else{
            // Same extras as the grid screen, plus a "status" string of "0"; the title appends "0"
            // and "聚币" to amount.
            Router.newIntent(getAppContext()).to(PayActivity.class)
                    .putString("order_extra",orderNum)
                    .putString("pay_title_extra",amount + "0" + "聚币")
                    .putString("status","0")
                    .putInt("state_extra",4)
                    .putString("amount_extra",orderAdmount)
                    .launch();
        }
    }

    @Subscribe
    public void refreshData(Event event) {
        // Only this event reloads the profile; other events are ignored.
        if (event == Event.REFRESH_RECHARGE_JUBI) {
            getP().getUserInfo();
        }
    }

    @Override
    public void setIsAnchor(int state) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> datas) {

    }
}
