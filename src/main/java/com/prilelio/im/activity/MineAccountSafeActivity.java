/*
 * Account and security screen. It shows the phone number of the user passed under the "user_info"
 * intent extra, and two rows open MineCommonActivity with a fragment_type extra that selects the
 * pay-password or the login-password fragment. The presenter callbacks declared by MineSetupView
 * have empty bodies here.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.activity.mine.MineCommonActivity;
import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.entity.GroupCategoryEntity;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.MineSetUpPresenter;
import com.prilelio.im.view.MineSetupView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

/**
 * 账号与安全界面的主页面
 */

public class MineAccountSafeActivity extends BaseActivity<MineSetUpPresenter> implements MineSetupView {

    private UserInfoEntity.Entity data;
    @BindView(R.id.tv_accountsafe_account)
    TextView tv_accountsafe_account;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // The caller must put a Parcelable UserInfoEntity.Entity under "user_info"; without it,
        // reading phone throws a NullPointerException.
        data = getIntent().getParcelableExtra("user_info");
        tv_accountsafe_account.setText(data.phone);
    }

    @OnClick(R.id.rl_accountsafe_paypwd)
    public void rl_accountsafe_paypwd(View v) {
        // Ignores a repeat tap within 1000 ms so the screen isn't opened twice.
        if (DoubleClickUtil.isDoubleClick(1000)) return;
        // The fragment_type value decides which settings fragment MineCommonActivity shows.
        Router.newIntent(getAppContext())
                .to(MineCommonActivity.class)
                .putString("fragment_type", "fragment_type_set_pay")
                .launch();
    }

    @OnClick(R.id.rl_accountsafe_setpwd)
    public void rl_accountsafe_setpwd(View v) {
        if (DoubleClickUtil.isDoubleClick(1000)) return;
        Router.newIntent(getAppContext())
                .to(MineCommonActivity.class)
                .putString("fragment_type", "fragment_type_mof_password")
                .launch();
    }

    @Override
    public MineSetUpPresenter newP() {
        return new MineSetUpPresenter();
    }

    @Override
    protected String title() {
        return "账户与安全";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine_accoutsafe;
    }

    @Override
    public void showCategory(GroupCategoryEntity categories) {

    }

    @Override
    public void setGroupImg(String data) {

    }

    @Override
    protected int bgColor() {
        // Returns a drawable resource id as the background here, not a color.
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void setRealnameAuthDataState(CertificateBean data) {

    }

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
}
