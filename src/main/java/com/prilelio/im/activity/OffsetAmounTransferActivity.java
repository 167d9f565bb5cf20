/*
 * First step of the credit transfer: the user types a phone number, or picks a friend whose phone
 * comes back through onActivityResult. submit checks that the number is present and well formed,
 * then asks the presenter for the member. setMemberInfo either reports that no such member exists
 * or opens the amount screen with that member. The static activity field lets the amount screen
 * finish this one after a successful transfer; onDestroy clears it.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.GetMemberInfoResponse;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.OffsetAmountPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.Constant;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.OffsetAmountView;
import com.prilelio.im.widget.ClearEditText;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class OffsetAmounTransferActivity extends BaseActivity<OffsetAmountPresenter> implements OffsetAmountView {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private ClearEditText offset_transfer_phone;
    private ImageView iv_ransfer_friends;
    private TextView btn_transfer;
    /**
     * Static handle to the live instance, read by OffsetAmounToTransferActivity after success;
     * null when no instance is alive.
     */
    public static Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("抵用金转账");
        getP().getUserInfo();
        // Assigned after super.onCreate so the reference only appears once the activity is
        // created.
        activity = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the handle only if it still points here, so destroying an older instance does not
        // drop a newer instance's reference.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public OffsetAmountPresenter newP() {
        return new OffsetAmountPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        offset_transfer_phone = findViewById(com.prilelio.im.R.id.offset_transfer_phone);
        iv_ransfer_friends = findViewById(com.prilelio.im.R.id.iv_ransfer_friends);
        btn_transfer = findViewById(com.prilelio.im.R.id.btn_transfer);
        btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        iv_ransfer_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that come within 1000 ms of the previous one, so the picker is not
                // opened twice.
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return;
                }
                // The request code must match the value checked in onActivityResult.
                Router.newIntent(getAppContext())
                        .to(GetFriendsListActivity.class)
                        .requestCode(Constant.ResultCode.SELECT_FRIEND)
                        .launch();
            }
        });
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
    }

    @Override
    public void setMemberInfo(GetMemberInfoResponse.MemberInfoBean data) {
        // A null member means the lookup found no registered account for the phone.
        if (data == null) {
            ToastUtils.showShort("账号不存在，或对方未注册聚刷刷");
        } else {
            //jump转账界面
            Router.newIntent(getAppContext())
                    .to(OffsetAmounToTransferActivity.class)
                    .putSerializable("MemberInfoBean", data)
                    .launch();
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the friend picker fills the field; a null intent leaves the
        // current text as is.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constant.ResultCode.SELECT_FRIEND) {
                if (data != null) {
                    offset_transfer_phone.setText(data.getStringExtra("phone"));
                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The presenter replies through setMemberInfo, which decides whether the amount screen opens.
     */
    private void submit() {
        // validate
        String offset_phone = offset_transfer_phone.getText().toString().trim();
        if (TextUtils.isEmpty(offset_phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Empty input is rejected first, so the format check only sees non-empty text.
        if (!CheckTools.isTelPhoneNumber(offset_phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        //网络请求
        getP().get_member_info(offset_phone);
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_offset_amount_transfer;
    }
}
