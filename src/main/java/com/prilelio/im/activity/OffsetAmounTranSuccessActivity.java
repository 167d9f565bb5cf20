/*
 * Result screen shown after a credit transfer succeeds. initView reads the recipient and the raw
 * amount string from the intent extras, then fills in the amount, phone, name and rounded-corner
 * avatar. The amount is rounded to two decimals and prefixed with a minus sign. It reuses
 * OffsetAmountPresenter, and initData requests user info, but every presenter callback is empty,
 * so the screen shows only the extras it receives.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.GetMemberInfoResponse;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.OffsetAmountPresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.view.OffsetAmountView;

import java.util.List;

public class OffsetAmounTranSuccessActivity extends BaseActivity<OffsetAmountPresenter> implements OffsetAmountView {


    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private GetMemberInfoResponse.MemberInfoBean mMemberInfo;
    private ImageView to_transfer_head;
    private TextView tv_transfer_amount;
    private TextView tv_trans_target;
    private TextView tv_trans_target_phone;
    /**
     * Raw trimmed amount string from the entry screen's submit; rounding happens only when
     * displayed.
     */
    private String transferAmount;

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().getUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("抵用金转账");
    }


    @Override
    public OffsetAmountPresenter newP() {
        return new OffsetAmountPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Both extras are put by OffsetAmounToTransferActivity.setTransCreditSuccess; mMemberInfo
        // is dereferenced below, so launching without it fails.
        mMemberInfo = (GetMemberInfoResponse.MemberInfoBean) getIntent().getSerializableExtra("MemberInfoBean");
        transferAmount = getIntent().getStringExtra("transferAmount");
        to_transfer_head = findViewById(com.prilelio.im.R.id.to_transfer_head);
        tv_transfer_amount = findViewById(com.prilelio.im.R.id.tv_transfer_amount);
        tv_trans_target = findViewById(com.prilelio.im.R.id.tv_trans_target);
        tv_trans_target_phone = findViewById(com.prilelio.im.R.id.tv_trans_target_phone);
        // The minus sign marks the amount as outgoing; the digits come from BigDecimalUtils.round
        // with two decimals.
        tv_transfer_amount.setText("-" + BigDecimalUtils.round(transferAmount, 2));
        tv_trans_target_phone.setText(mMemberInfo.phone);
        tv_trans_target.setText(mMemberInfo.user_name);

        //设置头像
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = com.prilelio.im.R.mipmap.ic_avatar_default;
        new GlideLoader().loadCorner(mMemberInfo.headimgurl, to_transfer_head, 10, options);
    }

    /**
     * The user info requested in initData is not used on this screen.
     */
    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {

    }

    @Override
    public void setMemberInfo(GetMemberInfoResponse.MemberInfoBean data) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> data) {

    }

    @Override
    public void setTransCreditSuccess() {

    }

    @Override
    public void setTransCreditFailed() {
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_offset_trans_success;
    }
}
