/*
 * Shows one balance bill in detail. initView reads the JubiBean passed as the BillDetail extra and
 * asks the presenter for its record by id. The presenter answers through setBalanceTradesDetail,
 * which fills the title, signed amount, note, creation time, order number and order status. The
 * other BalanceView callbacks are left empty here.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.BalanceBillDetailBean;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.BalancePresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.view.BalanceView;
import com.prilelio.mall.entity.OrderData;

import java.util.List;

/**
 * 余额账单详情
 */
public class BalanceBillDetailActivity extends BaseActivity<BalancePresenter> implements BalanceView {
    private TextView tv_bill_title;
    private TextView tv_bill_amount;
    private TextView tv_bill_status;
    private TextView tv_product_explain;
    private LinearLayout ll_product_explain;
    private TextView tv_jubi_expend;
    private LinearLayout ll_jubi_expend;
    private TextView tv_createtime;
    private LinearLayout ll_createtime;
    private TextView tv_order_num;
    private LinearLayout ll_order_num;
    private TextView tv_seller_order_num;
    private LinearLayout ll_seller_order_num;
    /**
     * Bound by Butter Knife and passed to ImmersionBar in onCreate as the title bar.
     */
    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("账单详情");
    }

    @Override
    public BalancePresenter newP() {
        return new BalancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_bill_title = findViewById(com.prilelio.im.R.id.tv_bill_title);
        tv_bill_amount = findViewById(com.prilelio.im.R.id.tv_bill_amount);
        tv_bill_status = findViewById(com.prilelio.im.R.id.tv_bill_status);
        tv_product_explain = findViewById(com.prilelio.im.R.id.tv_product_explain);
        ll_product_explain = findViewById(com.prilelio.im.R.id.ll_product_explain);
        tv_jubi_expend = findViewById(com.prilelio.im.R.id.tv_jubi_expend);
        ll_jubi_expend = findViewById(com.prilelio.im.R.id.ll_jubi_expend);
        tv_createtime = findViewById(com.prilelio.im.R.id.tv_createtime);
        ll_createtime = findViewById(com.prilelio.im.R.id.ll_createtime);
        tv_order_num = findViewById(com.prilelio.im.R.id.tv_order_num);
        ll_order_num = findViewById(com.prilelio.im.R.id.ll_order_num);
        tv_seller_order_num = findViewById(com.prilelio.im.R.id.tv_seller_order_num);
        ll_seller_order_num = findViewById(com.prilelio.im.R.id.ll_seller_order_num);
        Intent intent = getIntent();
        // Without the extra, no request is made and the fields keep their layout contents; the id
        // is sent as a string.
        JubiBean bean = (JubiBean) intent.getSerializableExtra("BillDetail");
        if (bean != null) {
            getP().getBalanceTradesDetail(String.valueOf(bean.id));
        }
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_balance_bill_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    protected boolean onBindEvent() {

        return true;
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {

    }


    @Override
    public void setJubiTradesData(List<JubiBean> data) {

    }

    @Override
    public void setBalanceTradesDetail(BalanceBillDetailBean data) {
        // A null reply leaves the screen unchanged.
        if (data != null) {
            tv_bill_title.setText(data.meno);
            // State 1 gets a plus sign and every other state a minus, so money 20.00 with state 2
            // shows as -20.00.
            if (data.state == 1) {//收入
                tv_bill_amount.setText("+" + data.money);
            } else {
                tv_bill_amount.setText("-" + data.money);
            }
            // The same meno text fills both the title and the product explanation.
            tv_product_explain.setText(data.meno);
            String createTime = "";
            // addtime is a count of seconds held as text and is multiplied by 1000 for the
            // millisecond formatter, so 60 becomes 60000. An empty value shows an empty time, and
            // non-numeric text makes Long.parseLong throw NumberFormatException.
            if (!CheckTools.isEmpty(data.addtime)) {
                createTime = DateUtils.timeformat("yyyy/MM/dd HH:mm", Long.parseLong(data.addtime) * 1000);
            }
            tv_createtime.setText(createTime);
            // With no order attached, the order number and status keep whatever the layout shows.
            if (data.order != null) {
                tv_order_num.setText(data.order.order_num);
                tv_bill_status.setText(data.order.status_text);
                // The number is set before this check, so the row is hidden only when
                // CheckTools.isEmpty reports it empty and otherwise stays visible.
                if (CheckTools.isEmpty(data.order.order_num)) {//买家订单
                    ll_order_num.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void getBank(BankEntity.Entity entity) {

    }

    @Override
    public void getOrders(List<OrderData> dataList) {

    }

    @Override
    public void onWithdrawSuccess() {

    }

    @Override
    public void onPay(int type, Boolean b) {

    }
}
