/*
 * Supplies the shared behaviour for the app's screens. onCreate wraps the decor view in a VH
 * holder, sets up an optional toolbar from the hasBack, title and bgColor hooks, registers with
 * EventBus when onBindEvent allows, and subscribes to NIM online status; onDestroy undoes both.
 * When NIM reports a state that won't log in again automatically, a dialog offers either a full
 * logout or a fresh login. Both paths broadcast Event.ALL_CLOSE, which globalListener in each
 * registered instance turns into finish() unless closeUI declines. getResources pins the font
 * scale to the default.
 */
package com.prilelio.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.TagAliasOperatorHelper;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.activity.BeginToliveActivity;
import com.prilelio.lpUtils.utils.LogUtils;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基类的Activity
 */
public abstract class BaseActivity<P extends XPresent> extends XActivity<P> implements BaseView<P> {
    /**
     * Set in onCreate. setToolBarTitle and getRootView dereference it without a null check, so
     * they need onCreate to have run first.
     */
    protected VH mHolder;
    /**
     * Holds the most recent dialog from showLoading. Each call replaces the reference, so
     * dismissLoading acts only on the latest one.
     */
    protected Dialog progressBar;
    /**
     * Set to this in onCreate so the observer's anonymous class can check the concrete activity's
     * class name.
     */
    private Activity mActivity;
    /**
     * Each instance has its own listener, registered in onCreate and removed in onDestroy. It acts
     * only when the code won't auto-login, the screen's class name lacks "LoginActivity", and
     * UserInfo still holds a user.
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code.wontAutoLogin()) {
                if (!mActivity.getClass().getName().contains("LoginActivity")) {
                    if (UserInfo.get().getUserInfo() != null) {
                        // If the resumed screen is BeginToliveActivity, this activity finishes
                        // before the dialog is shown.
                        if (BaseApplication.getInstance().getTopActivityName().equals(BeginToliveActivity.class.getName())) {
                            finish();
                        }

                        // The false argument makes the dialog non-cancelable, so the user must
                        // choose. OK (重新登录) runs ReLogin and cancel (退出) runs logout.
                        EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "提示", "检测到当前账号在其他设备登录，请重新登录！", "重新登录", "退出", false, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                                logout();
                            }

                            @Override
                            public void doOkAction() {
                                ReLogin();
                            }
                        }).show();
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The holder spans the whole decor view, so getView can find the toolbar anywhere in the
        // layout.
        mHolder = new VH(this, getWindow().getDecorView());
        // Toolbar setup is wrapped so that a failure is only logged and the event and observer
        // registration below still run.
        try {
            Toolbar toolbar = mHolder.getView(aom.ju.ss.R.id.toolbar);
            if (toolbar != null) {
                if (hasBack()) {
                    // Keeps any icon the layout already set and only fills in the default back
                    // arrow when there is none.
                    if (toolbar.getNavigationIcon() == null) {
                        toolbar.setNavigationIcon(R.drawable.ic_back_white);
                    }
                    toolbar.setNavigationOnClickListener((v) -> onBackPressed());
                }
                setToolBarTitle(title());
                // -1 from bgColor means the toolbar background is left unchanged.
                if (bgColor() != -1) {
                    setToolBarBgColor(bgColor());
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        // The isRegistered check stops a second registration, which EventBus rejects with an
        // exception.
        if (onBindEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        registerObservers(true);
    }

    private void registerObservers(boolean register) {
        // 监听用户登录状态变化，被踢掉时，退出应用，返回登录页面
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    /**
     * Ends the NIM session, clears the saved token, runs LogoutHelper and asks the push SDK to
     * delete the alias. It then drops the stored user_info and in-memory user, finishes this
     * task's activities and broadcasts ALL_CLOSE so other registered screens close. No login
     * screen is opened.
     */
    private void logout() {
        NIMClient.getService(AuthService.class).logout();
        Preferences.saveUserToken("");
        LogoutHelper.logout();
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE; // 删除别名
        tagAliasBean.isAliasAction = true; // 是别名操作，设置为true
        // The sequence is bumped before use so each alias request carries a new number.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean); // 调用 Sdk 删除别名
        SharedPref.getInstance(this).remove("user_info");
        UserInfo.get().setUserInfo(null);
        NIMClient.getService(AuthService.class).logout();
        finishAffinity();
        Event.sendEvent(Event.ALL_CLOSE);
    }

    /**
     * Leaves the saved token and push alias untouched. It clears the stored and in-memory user,
     * signs out of NIM, closes screens, and then starts LoginActivity in a new task through
     * BaseApplication.toLogin.
     */
    private void ReLogin() {
        finishAffinity();
        SharedPref.getInstance(this).remove("user_info");
        UserInfo.get().setUserInfo(null);
        NIMClient.getService(AuthService.class).logout();
        Event.sendEvent(Event.ALL_CLOSE);
        BaseApplication.toLogin();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Removes this instance's status observer so NIM stops calling back into a destroyed
        // activity.
        registerObservers(false);
    }

    /**
     * Overrides must return a drawable or color resource id, because the value goes to
     * setBackgroundResource and is not used as a color. -1 means no change.
     */
    protected int bgColor() {
        return -1;
    }

    protected boolean hasBack() {
        return true;
    }

    /**
     * Looks for a TextView with id title inside the toolbar. If either view is absent, the call
     * does nothing.
     */
    protected void setToolBarTitle(String title) {
        Toolbar toolbar = mHolder.getView(aom.ju.ss.R.id.toolbar);
        if (toolbar != null) {
            TextView titleTV = toolbar.findViewById(R.id.title);
            if (titleTV != null) {
                titleTV.setText(title);
            }
        }
    }

    protected void setToolBarBgColor(int mcolor) {
        if (mHolder != null) {
            Toolbar toolbar = mHolder.getView(aom.ju.ss.R.id.toolbar);
            if (toolbar != null) {
                toolbar.setBackgroundResource(mcolor);
            }
        }
    }


    @Override
    public Dialog showLoading() {
        progressBar = UIUtils.showProgressBar(this);
        return progressBar;
    }

    /**
     * A held dialog is dismissed only if it is showing and its base context is not an activity
     * that is destroyed or finishing; the cast to ContextWrapper reaches that base. With no held
     * dialog, it falls back to UIUtils.hideProgressBar.
     */
    @Override
    public void dismissLoading() {
        if (progressBar != null) {
            if (progressBar.isShowing()) {
                Context context = ((ContextWrapper) progressBar.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // 只在所属Activity仍处于活动状态时关闭加载框
                    if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())
                        return;
                    else
                        progressBar.dismiss();
                } else {
                    progressBar.dismiss();
                }
            }
        } else {
            UIUtils.hideProgressBar(this);
        }
    }

    @Override
    public void showError(String msg) {
        if (mHolder != null) {
            View view = mHolder.getConvertView();
            // Empty messages and ones that look like connection failures (starting with Unable, or
            // containing api2, Failed, handshake or Read) are never shown as is; a network toast
            // appears only when the device is offline. Example: "Failed to connect" while online
            // shows nothing, while "Invalid code" shows a short toast.
            if (CheckTools.isEmpty(msg) || msg.startsWith("Unable") || msg.contains("api2") || msg.contains("Failed") || msg.contains("handshake") || msg.contains("Read")) {
                if (!NetworkUtil.isNetAvailable(this)) {
                    ToastHelper.showToast(this, "网络连接失败，请检查你的网络设置");
                }
            } else {
                UIUtils.showToastShort(view, msg);
            }
        }
    }

    protected String title() {
        return getString(R.string.app_name);
    }

    /**
     * Expects the layout to have a toolbar with right_btn. Neither lookup is null-checked.
     */
    protected void setRightBtn(String btnText, View.OnClickListener clickListener) {
        Toolbar toolbar = findViewById(aom.ju.ss.R.id.toolbar);
        TextView rightBtn = toolbar.findViewById(aom.ju.ss.R.id.right_btn);
        rightBtn.setText(btnText);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(clickListener);
    }

    @Override
    public ViewGroup getRootView() {
        return (ViewGroup) mHolder.getConvertView();
    }

    /**
     * 适配大字体，再设置此方法就会返回到默认大小了，
     * 而且如果用的是sp 其内容大小不会因为系统设置里改大字体而困扰界面
     */
    @Override
    public Resources getResources() {
        // Resetting to a default Configuration sets fontScale to 1 on every call, so sp-sized text
        // ignores the system font-size setting. The returned Resources object itself is updated.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Subscribe
    public void globalListener(Event event) {
        // Only ALL_CLOSE is handled here; a subclass can stay open by overriding closeUI to return
        // false.
        if (event == Event.ALL_CLOSE) {
            if (closeUI()) {
                finish();
            }
        }
    }

    //子类重写确定是否关闭
    protected boolean closeUI(){
        return true;
    }

    /**
     * Return false to skip EventBus registration; ALL_CLOSE then never reaches globalListener.
     */
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the system font scale changes, getResources reapplies the default configuration
        // before the framework handles the change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }
}
