/*
 * Decides which merchant screen to show from the user's shop application status. initData and
 * onRestart read the user id from SharedPref and ask the presenter for the status. setApplyStatus
 * caches the status, the purchase flag and the shop id in SharedPref, then shows MerchantFragment
 * for status 7 or 8 and MerchantApproveFragment otherwise. An UPDATE_DATUM event asks again using
 * the stored user id.
 */
package com.prilelio.merchant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.ShopInfoBean;
import com.prilelio.merchant.fragment.MerchantApproveFragment;
import com.prilelio.merchant.fragment.MerchantFragment;
import com.prilelio.merchant.presenter.MerchantMinePresenter;
import com.prilelio.merchant.view.MerchantMineView;

import org.greenrobot.eventbus.Subscribe;

public class MerchantMineActivity extends BaseActivity<MerchantMinePresenter> implements MerchantMineView{
    @BindView(R.id.layout_fragment) FrameLayout layoutFragment;
    @BindView(R.id.v_status_bar) View vStatusBar;
    /**
     * Defaults to empty. It is refreshed from SharedPref's "user_id" on start and on restart, and
     * reused by event-driven refreshes.
     */
    private String mUserId="";

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    /**
     * 是否注册EventBus
     */
    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_mime;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        mUserId = SharedPref.getInstance(getAppContext()).getString("user_id", "");

        getP().getApplyStatus(mUserId);
    }

    @Override
    protected String title() {
        return "商家管理";
    }

    @Override
    public MerchantMinePresenter newP() {
        return new MerchantMinePresenter();
    }



    @Override
    public void setApplyStatus(ApplyEntity entity) {
        // The entity goes into the bundle before the null check, so the chosen fragment receives
        // "data" even when it is null.
        Bundle bundle=new Bundle();
        bundle.putParcelable("data",entity);
        // Values are cached only when an entity arrived; a null result leaves the earlier
        // apply_status and has_buy untouched.
        if (entity!=null){
            SharedPref.getInstance(this).put("apply_status",entity.getApply_status());
            SharedPref.getInstance(this).putInt("apply_status",entity.getApply_status());

            SharedPref.getInstance(this).put("has_buy",entity.getHas_buy());
            SharedPref.getInstance(this).putInt("has_buy",entity.getHas_buy());
        }
        // shop_id is cached only when apply info is present as well.
        if (entity!=null && entity.getApply_info()!=null){
            SharedPref.getInstance(this).put("shop_id",entity.getApply_info().getShop_id());
            SharedPref.getInstance(this).putString("shop_id",entity.getApply_info().getShop_id());

        }
        // Status 7 or 8 shows MerchantFragment; any other status, and a null entity, shows
        // MerchantApproveFragment. For example, status 3 lands on the approve page.
        if (entity != null && (entity.getApply_status() == 7 || entity.getApply_status() == 8)) {
            Fragment fragment = new MerchantFragment();
            fragment.setArguments(bundle);
            // commitAllowingStateLoss lets the swap go through even if the result arrives after
            // the activity has saved its state, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, fragment).commitAllowingStateLoss();
        } else {
            Fragment fragment = new MerchantApproveFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Queries again on return to this screen, so a status changed elsewhere replaces the current
     * fragment.
     */
    @Override protected void onRestart() {
        super.onRestart();
        mUserId = SharedPref.getInstance(getAppContext()).getString("user_id", "");

        getP().getApplyStatus(mUserId);
    }

    /**
     * Reuses the stored id instead of reading SharedPref again.
     */
    @Subscribe public void update(MallEvent e) {
        if(e==MallEvent.UPDATE_DATUM) {
            getP().getApplyStatus(mUserId);
        }
    }

    /**
     * This screen reacts only to the apply status; this and the remaining view callbacks are left
     * empty.
     */
    @Override
    public void setShopInfo(ShopInfoBean entity) {

    }

    @Override
    public void orderInfo(String orderNum, String amount, String orderAdmount) {

    }

    @Override
    public void orderInfoError(String orderNum) {

    }

    @Override
    public void updateTransState() {

    }

    @Override
    public void updateApplyState(String isType) {

    }

    @Override
    public void applyPayOffline(String isType, String orderNum, String amount, String orderAdmount) {

    }

    @Override
    public void applyPayOfflineError(String orderNum) {

    }

    @Override
    public void getShopGoodsCount(JSONObject data) {

    }

    @Override
    public void setShopsCount(JSONObject data) {

    }

    @Override
    public void setShopOrderCount(JSONObject data) {

    }
}
