/*
 * Screen for activating three related merchant benefits, with one button each, whose behaviour
 * depends on a purchase flag (isHasBuy) read from the launching intent. initData labels the
 * buttons from that flag. onViewClicked either refuses with a toast, opens a follow-up screen, or
 * asks the presenter to create an order. Before an order request it sets isState to 13. The
 * presenter's orderInfo and applyPayOffline callbacks open PayActivity only while isState is 13,
 * so a click must precede a result for payment to start. setApplyStatus can later overwrite
 * isHasBuy and mValueId, which changes what clicks do but not the button labels.
 */
package com.prilelio.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.ApplyLiveNewActivity;
import com.prilelio.im.activity.CreateGroupActivity;
import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.ShopInfoBean;
import com.prilelio.merchant.presenter.MerchantMinePresenter;
import com.prilelio.merchant.view.MerchantMineView;

public class ThroughTrainActivity extends
        BaseActivity<MerchantMinePresenter> implements MerchantMineView  {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_equities_top)
    ImageView ivEquitiesTop;
    @BindView(R.id.iv_crown)
    ImageView ivCrown;
    @BindView(R.id.tv_zxtq)
    TextView tvZxtq;
    @BindView(R.id.rl_zxtq)
    RelativeLayout rlZxtq;
    @BindView(R.id.tv_zjz)
    TextView tvZjz;
    @BindView(R.id.iv_99_qy_ztc)
    ImageView iv99QyZtc;
    @BindView(R.id.tv_immediately_active_ztc)
    TextView tvImmediatelyActiveZtc;
    @BindView(R.id.rl_99_qy_ztc)
    RelativeLayout rl99QyZtc;
    @BindView(R.id.iv_99_through_train_sp)
    ImageView iv99ThroughTrainSp;
    @BindView(R.id.tv_immediately_active_sp)
    TextView tvImmediatelyActiveSp;
    @BindView(R.id.rl_99_qy_sp)
    RelativeLayout rl99QySp;
    @BindView(R.id.iv_99_through_train_sq)
    ImageView iv99ThroughTrainSq;
    @BindView(R.id.tv_immediately_active_sq)
    TextView tvImmediatelyActiveSq;
    @BindView(R.id.rl_99_qy_sq)
    RelativeLayout rl99QySq;
    @BindView(R.id.rl_equities_bg)
    RelativeLayout rlEquitiesBg;

    /**
     * 0 means nothing bought yet; 1 and 2 are treated as activated when labelling, while clicks
     * distinguish 1 (open a free follow-up screen) from other non-zero values.
     */
    private int isHasBuy=0;
    /**
     * Set to 13 before every order request; the order callbacks check this value before opening
     * payment.
     */
    private int isState=0;
    private int mValueId=0;
    private int isApplyStatus=0;
    private String mUserId="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_equities_99;
    }

    @Override
    protected String title() {
        return "99直通车";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        isHasBuy = intent.getIntExtra("isHasBuy",0);
        isState = intent.getIntExtra("isHasBuy",0);
        mValueId = intent.getIntExtra("mValueId",0);
        mUserId = intent.getStringExtra("mUserId");


        TextView immediatelyActiveZtc = findViewById(R.id.tv_immediately_active_ztc);
        TextView immediatelyActiveSp = findViewById(R.id.tv_immediately_active_sp);
        TextView immediatelyActiveSq = findViewById(R.id.tv_immediately_active_sq);
        // 0 changes only the first button's label. 1 and 2 mark all three as activated. Any other
        // value leaves the layout's own text.
        switch (isHasBuy){
            case 0:
                immediatelyActiveZtc.setText("未开通");
                break;
            case 1:
            case 2:
                immediatelyActiveZtc.setText("已开通");
                immediatelyActiveSp.setText("已开通");
                immediatelyActiveSq.setText("已开通");
                break;

        }
    }

    @Override
    public MerchantMinePresenter newP() {
        return new MerchantMinePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_immediately_active_ztc, R.id.tv_immediately_active_sp, R.id.tv_immediately_active_sq})
    public void onViewClicked(View view) {
        // Example: with isHasBuy 0, tapping the second button sends an offline-pay request with
        // state 13. With isHasBuy 1 it opens ApplyLiveNewActivity with isFree 1. With 2 it only
        // shows a toast.
        switch (view.getId()) {
            case R.id.tv_immediately_active_ztc:
                // Any non-zero flag blocks this button, unlike the other two, which still act on
                // 1.
                if(isHasBuy!=0){
                    ToastUtils.showShort("您已经激活直通车权益~");
                    return;
                }

                // Must be set before the request so the later orderInfo callback routes to
                // PayActivity.
                isState =13;
                getP().attractInvestAddOrder(1,2);
                break;
            case R.id.tv_immediately_active_sp:
                switch (isHasBuy){
                    case 0:
                        isState =13;
                        getP().setApplyPayOffline(mUserId, 1, mValueId, isState,"广告商家，赠送VIP群。直播间");
                        break;
                    case 1:
                        Router.newIntent(getAppContext()).to(ApplyLiveNewActivity.class).putInt("isFree",1).launch();
                        break;
                    default:
                        ToastUtils.showShort("您已经激活直播间权益~");
                        return;
                }
                break;
            case R.id.tv_immediately_active_sq:
                switch (isHasBuy){
                    case 0:
                        isState =13;
                        getP().setApplyPayOffline(mUserId, 1, mValueId, isState,"广告商家，赠送VIP群。直播间");
                        break;
                    case 1:
                        Router.newIntent(getAppContext()).to(CreateGroupActivity.class).putInt("isFree",1).launch();
                        break;
                    default:
                        ToastUtils.showShort("您已经激活VIP社群权益~");
                        return;
                }
                break;
        }
    }

    /**
     * The callbacks with empty bodies ignore their data on this screen.
     */
    @Override
    public void getShopGoodsCount(JSONObject data) {

    }

    @Override
    public void setShopOrderCount(JSONObject data) {

    }

    @Override
    public void setShopsCount(JSONObject data) {

    }

    @Override
    public void setApplyStatus(ApplyEntity applyStatus) {
        if(applyStatus==null){
            return;
        }
        // Overwrites the intent values, so later clicks use the server's flag and id. The labels
        // set in initData are not refreshed.
        isApplyStatus=applyStatus.getApply_status();
        mValueId=applyStatus.getApply_info().getId();
        isHasBuy=applyStatus.getHas_buy();

    }

    @Override
    public void setShopInfo(ShopInfoBean data) {

    }

    @Override
    public void updateApplyState(String data) {

    }

    @Override
    public void orderInfo(String data, String orderType,String orderAdmount) {
        // A null order string means no order was created, so the user is told to retry and nothing
        // is launched.
        if(data == null){
            ToastUtils.showShort("购买下单异常，请稍后重试");
            return;
        }
        // Passes the order string, the state and the order amount to PayActivity. For any other
        // state the result is dropped.
        if(isState==13){ //赠送广告直通车订单支付
            Router.newIntent(getAppContext())
                    .putString("order_extra", data)
                    .putInt("state_extra", isState)
                    .putString("pay_title_extra", "广告直通车")
                    .putString("amount_extra", orderAdmount)
                    .to(PayActivity.class)
                    .launch();
            return;
        }

    }

    @Override
    public void orderInfoError(String data) {

    }

    @Override
    public void updateTransState() {

    }

    @Override
    public void applyPayOffline(String orderType, String data,String amount,String orderAdmount) {
        // Same routing as orderInfo. The amount argument is not forwarded; orderAdmount is what
        // PayActivity receives as the amount.
        if(data == null){
            ToastUtils.showShort("购买下单异常，请稍后重试");
            return;
        }
        if(isState==13){ //赠送广告直通车订单支付
            Router.newIntent(getAppContext())
                    .putString("order_extra", data)
                    .putInt("state_extra", isState)
                    .putString("pay_title_extra", "广告直通车")
                    .putString("amount_extra", orderAdmount)
                    .to(PayActivity.class)
                    .launch();
            return;
        }

    }

    @Override
    public void applyPayOfflineError(String data) {

    }
}
