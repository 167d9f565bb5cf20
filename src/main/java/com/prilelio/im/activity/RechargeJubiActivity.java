/*
 * Shows a three-column grid of nine fixed recharge amounts and turns a tap into a recharge order.
 * onCreate fills the grid and asks the presenter for the user's profile. A tapped amount goes to
 * the presenter only while the agreement checkbox is on. The presenter answers through callbacks:
 * onGetUserInfo shows the balance, and setApplyRecharge opens PayActivity with the new order
 * number. A REFRESH_RECHARGE_JUBI event fetches the profile again so the balance stays current.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Each list item is a plain int that the grid shows as its amount; the presenter reports back
 * through the RechargeView callbacks below.
 */
public class RechargeJubiActivity extends BaseListActivity<Integer, RechargePresenter> implements RechargeView {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    /**
     * Holds the grid amounts in display order; onCreate rebuilds it and hands it to the adapter.
     */
    private ArrayList<Integer> jubiList = new ArrayList<>();

    /**
     * Starts true, so the checkbox begins checked; clickItem reads it and the agreement icon
     * toggles it.
     */
    private boolean isAgree = true;//是否同意充值协议
    private ImageView iv_recharge_agreement;
    private TextView tv_account_balance,tv_recharge_agreement;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the title bar below the system status bar, using the bound status-bar spacer view.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("充值");
        // Three columns with nine amounts gives three full rows.
        setRecyclerManager(new GridLayoutManager(this, 3));
        // Clearing first keeps the list at exactly these nine entries.
        jubiList.clear();
        jubiList.add(1);
        jubiList.add(6);
        jubiList.add(30);
        jubiList.add(40);
        jubiList.add(68);
        jubiList.add(108);
        jubiList.add(128);
        jubiList.add(198);
        jubiList.add(999);

        // The grid is filled at once; the balance comes later, asynchronously, through
        // onGetUserInfo.
        fillData(jubiList);
        getP().getUserInfo();
    }

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }


    @Override
    protected int getItemLayoutRes() {
        return com.prilelio.im.R.layout.item_jubi;
    }

    @Override
    protected void bindView(VH vh, int position, Integer item) {
        // The coin label appends a literal "0" to the amount while the price label uses the amount
        // as is, so item 6 shows "60聚币" over "6元".
        vh.setText(com.prilelio.im.R.id.tv_jubi, item + "0聚币");
        vh.setText(com.prilelio.im.R.id.tv_jubi_rmb, item + "元");
    }

    @Override
    protected void clickItem(View view, int position, Integer data) {
        // With the agreement unchecked, a tap only shows a toast and no order is requested.
        if(!isAgree){
            ToastUtils.showShort("请阅读并同意充值协议");
            return;
        }
        if(null != data){
            // The amount is sent as its decimal string, so 30 becomes "30". This fixed-amount
            // screen passes 2 as the second argument, while the typed-amount screen passes 1.
            getP().applyRecharge(String.valueOf(data),2);
        }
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
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_recharge;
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
     * Looks up the agreement and balance views by id and wires the checkbox toggle and the
     * agreement link.
     */
    private void initView2() {
        iv_recharge_agreement = findViewById(com.prilelio.im.R.id.iv_recharge_agreement);
        tv_account_balance = findViewById(com.prilelio.im.R.id.tv_account_balance);
        tv_recharge_agreement = findViewById(com.prilelio.im.R.id.tv_recharge_agreement);
        iv_recharge_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the icon are flipped together, so the icon always matches isAgree:
                // pay_check_p when agreed, pay_check_n when not.
                if (isAgree) {
                    isAgree = false;
                    iv_recharge_agreement.setImageResource(com.prilelio.im.R.drawable.pay_check_n);
                } else {
                    isAgree = true;
                    iv_recharge_agreement.setImageResource(com.prilelio.im.R.drawable.pay_check_p);
                }
            }
        });

        tv_recharge_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the previous one are ignored, so one click cannot open
                // the agreement page twice.
                if(DoubleClickUtil.isDoubleClick(1000))return;
                WebViewActivity.startWebViewActivity(RechargeJubiActivity.this,"充值协议", API.API_RECHARGE_URL);
            }
        });


    }



    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        // A null profile leaves whatever balance text is already shown.
        if(null != data){
            tv_account_balance.setText(data.wallet_jubi);
        }
    }

    @Override
    public void setTransJubiPriceSucceed() {

    }

    @Override
    public void setApplyRecharge(String orderNum,String amount,String orderAdmount) {
        // A null order number means no order was created, so the user gets an error toast and
        // stays on this screen.
        if(null == orderNum){
            ToastUtils.showShort("充值异常");
        }else{
            // The pay title repeats the grid's trailing "0", so amount "30" gives "300聚币".
            // amount_extra carries orderAdmount, not amount.
            Router.newIntent(getAppContext()).to(PayActivity.class)
                    .putString("order_extra",orderNum)
                    .putString("pay_title_extra",amount + "0" + "聚币")
                    .putInt("state_extra",4)
                    .putString("amount_extra",orderAdmount)
                    .launch();
        }
    }

    @Subscribe
    public void refreshData(Event event) {
        // Other event types are ignored; only this one fetches the profile again to update the
        // balance.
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
