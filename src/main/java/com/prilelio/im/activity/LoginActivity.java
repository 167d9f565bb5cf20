/*
 * Runs a phone-number login screen with two modes, password login and SMS-code login, switched by
 * showing either the code row or the password row. Text watchers on the phone, code and password
 * fields keep three flags. The submit button is enabled only when the phone flag and the flag for
 * the visible mode are both true. Submit requires the agreement checkbox, then hands the phone and
 * the code or password to LoginPresenter. countDown and getTime drive the resend countdown on the
 * code button, and loginSuccess leaves the screen. onCreate must bind views in initFormVerify
 * before any listener or watcher uses them.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.logic.CountDownHelper;
import com.prilelio.im.net.API;
import com.prilelio.im.presenter.LoginPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.LoginView;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.SpUtils;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.Calendar;

public class LoginActivity extends BaseActivity<LoginPresenter> implements View.OnClickListener, LoginView, CountDownHelper.CountdownCallBack {

    public static final String LOGIN_USER_INFO = "LOGIN_USER_INFO";
    public static final String LOGIN_PARAM_KEY = "LOGIN_PARAM_KEY";
    /**
     * True only while the phone field holds exactly 11 characters; it also drives the enabled
     * state of the get-code button.
     */
    private boolean accountEnable = false;
    /**
     * Password-mode flag: true while the password field is non-empty.
     */
    private boolean pwdEnable = false;
    /**
     * Despite its name, this tracks the verification-code field, not the password field; it is
     * true once the code reaches 6 characters.
     */
    private boolean passwordEnable = false;

    CheckBox check, check_pwd;
    ImageView iv_back;
    /**
     * Tap counters for ps1 and ps3; they are only incremented and logged.
     */
    private int ps1num = 0, ps3num = 0;
    ImageView ps1, ps2, ps3;
    TextView tvChange;
    TextView tv_tab_register;
    TextView tab;
    View llCode;
    EditText cetPwd;
    RelativeLayout ll_cet_pwd;
    /**
     * Read from the "indexPage" intent extra, defaulting to 0; loginSuccess opens MainActivity
     * only when it is 0.
     */
    private int indexPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // Uses dark status-bar icons and pads the v_status_bar view so the layout does not sit
        // under the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(aom.ju.ss.R.id.v_status_bar).init();
        // Must run first: it assigns check, tab, llCode, ll_cet_pwd and the other fields that the
        // listeners, watchers and setButtonStatus read.
        initFormVerify();
        setViewListener();
        initEditWatcher();
        // Every field is empty at start, so submit begins disabled.
        setButtonStatus(false);
        initImData();
        indexPage = getIntent().getIntExtra("indexPage", 0);
        ps1.setOnClickListener(view -> {
            ps1num++;
            LogUtils.e(ps1num);
        });
        ps2.setOnClickListener(view -> {
        });
        ps3.setOnClickListener(view -> {
            ps3num++;
            LogUtils.e(ps3num);
        });
    }

    private void saveApiUrl(Object apiStr) {
        SpUtils.putString("API", apiStr.toString());
        API.API_BASE_URL = SpUtils.getString("API");
        TitleDialog.showMsg(this, "api修改为" + SpUtils.getString("API"));
    }

    /**
     * 重置当日计数并清除群组和短视频缓存
     */
    private void initImData() {
        Calendar calendar = Calendar.getInstance();
        // Builds an unpadded year/month/day key; Calendar.MONTH is zero-based, hence the +1, so
        // the third month appears as "3", not "03".
        String key = calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
        // Stores 0 under today's key, restarting that day's counter each time this screen opens.
        SharedPref.getInstance(this).putInt(key, 0);
        // Drops the cached group lists and short-video lists, so they are reloaded after the next
        // login.
        DiskCache.getInstance(context).remove("owner_groups");
        DiskCache.getInstance(context).remove("owner_join_groups");
        DiskCache.getInstance(context).remove("owner_manage_groups");
        DiskCache.getInstance(context).remove("group_owner_groups");
        DiskCache.getInstance(context).remove("group_owner_join_groups");
        DiskCache.getInstance(context).remove("group_owner_manage_groups");
        DiskCache.getInstance(context).remove("short_videos1");
        DiskCache.getInstance(context).remove("short_videos2");
    }

    /**
     * Binds the views, limits the phone and code fields to digits, wires the back arrow and the
     * show-password checkbox, and puts the screen into password mode.
     */
    private void initFormVerify() {
        iv_back = mHolder.getView(R.id.iv_back);
        ps1 = mHolder.getView(R.id.ps1);
        ps2 = mHolder.getView(R.id.ps2);
        ps3 = mHolder.getView(R.id.ps3);
        EditText verifyCodeView = mHolder.getView(R.id.verify_et);
        EditText phoneView = mHolder.getView(R.id.login_phone);
        // A null transformation method shows the typed digits as plain text.
        phoneView.setTransformationMethod(null);
        phoneView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The 11-character cap matches the watcher's exact-11 check, so accountEnable is true only
        // for a full-length number.
        phoneView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        verifyCodeView.setTransformationMethod(null);
        verifyCodeView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The 6-character cap means the watcher's ">= 6" test is true only when exactly 6 digits
        // are entered.
        verifyCodeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        tab = mHolder.getView(R.id.tv_tab);
        tv_tab_register = mHolder.getView(R.id.tv_tab_register);
        tvChange = mHolder.getView(R.id.tv_change);
        llCode = mHolder.getView(R.id.ll_code);
        cetPwd = mHolder.getView(R.id.cet_pwd);
        ll_cet_pwd = mHolder.getView(R.id.ll_cet_pwd);
        check = mHolder.getView(R.id.check);
        check_pwd = mHolder.getView(R.id.check_pwd);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Switches the password field between visible and masked text. Changing the input type can
        // move the cursor, so both branches put the selection back at the end of the text.
        check_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // 切换内容
                if (isChecked) {
                    cetPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // 光标重置到末尾
                    CharSequence text = cetPwd.getText();
                    if (text instanceof Spannable) {
                        Spannable spanText = (Spannable) text;
                        Selection.setSelection(spanText, text.length());
                    }
                } else {
                    cetPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // 光标重置到末尾
                    CharSequence text = cetPwd.getText();
                    if (text instanceof Spannable) {
                        Spannable spanText = (Spannable) text;
                        Selection.setSelection(spanText, text.length());
                    }
                }
            }
        });
        // Initial mode is password login: the code row is hidden, the password row is shown, and
        // the forgot-password tab is visible.
        tvChange.setText("验证码登录");
        tab.setVisibility(View.VISIBLE);
        llCode.setVisibility(View.GONE);
        ll_cet_pwd.setVisibility(View.VISIBLE);
        // Both flags are still false here, so this call leaves submit disabled.
        setButtonStatus(accountEnable && pwdEnable);
    }

    private void setViewListener() {
        // Sends taps on all nine controls to the shared onClick switch.
        mHolder.setClientListener(R.id.login_submit, this);
        mHolder.setClientListener(R.id.register_phone_captcha_get, this);
        mHolder.setClientListener(R.id.tv_tab, this);
        mHolder.setClientListener(R.id.tv_tab_register, this);
        mHolder.setClientListener(R.id.tv_login_v, this);
        mHolder.setClientListener(R.id.tv_login_pwd, this);
        mHolder.setClientListener(R.id.tv_user, this);
        mHolder.setClientListener(R.id.tv_private, this);
        mHolder.setClientListener(R.id.tv_change, this);
    }


    /***
     * 监听表单的编辑事件
     */

    private void initEditWatcher() {

        mHolder.setTextChangedListener(R.id.login_phone, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the get-code button as soon as the number is 11 characters long,
                // whichever mode is active.
                accountEnable = s.length() == 11;
                setVerifyEnable(accountEnable);
                // Picks the partner flag by which row is visible: if the password row is gone,
                // code mode is active, so the code flag is used.
                if (ll_cet_pwd.getVisibility() == View.GONE) {
                    setButtonStatus(accountEnable && passwordEnable);
                } else {
                    setButtonStatus(accountEnable && pwdEnable);
                }
            }
        });


        mHolder.setTextChangedListener(R.id.verify_et, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With the 6-digit cap, this becomes true only at exactly 6 digits.
                passwordEnable = s.length() >= 6;
                setButtonStatus(passwordEnable && accountEnable);
            }
        });


        mHolder.setTextChangedListener(R.id.cet_pwd, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty password counts; no length rule applies here.
                pwdEnable = s.length() > 0;
                setButtonStatus(accountEnable && pwdEnable);
            }
        });
    }


    /***
     * 设置按钮的状态
     */
    private void setButtonStatus(boolean enable) {
        // Changes the background and the enabled state together, so the look always matches
        // whether a tap will register.
        TextView view = mHolder.getView(R.id.login_submit);
        if (enable) {
            view.setBackgroundResource(R.drawable.tn_button_shape8);
        } else {
            view.setBackgroundResource(R.drawable.ripple_bg_disable);
        }
        view.setEnabled(enable);
    }

    /***
     * 设置验证码的属性
     */
    private void setVerifyEnable(boolean enable) {
        // Applies the same pattern to the get-code button, with shape6 meaning enabled and shape7
        // meaning disabled.
        TextView view = mHolder.getView(R.id.register_phone_captcha_get);
        if (enable) {
            view.setBackgroundResource(R.drawable.tn_button_shape6);
        } else {
            view.setBackgroundResource(R.drawable.tn_button_shape7);
        }
        view.setEnabled(enable);
    }

    @Override
    protected boolean closeUI() {
        return false;
    }


    /***
     * 校验用户的输入手否正确
     */
    public boolean verifyUserInput() {
        // Runs before a code is requested. A blank number shows a toast and returns false;
        // otherwise CheckTools.isTelPhoneNumber decides, and a second toast is shown on failure.
        EditText account = mHolder.getView(R.id.login_phone);
        String accountString = getEditString(account);
        if (accountString.trim().length() == 0) {
            ToastUtils.showShortSafe("手机号不能为空");
            return false;
        }
        if (!CheckTools.isTelPhoneNumber(accountString)) {
            ToastUtils.showShortSafe("手机号不正确");
            return false;
        }
        return true;
    }

    /**
     * 获取Edtext数据
     */
    public static String getEditString(TextView editText) {
        // Returns "" for a null view; otherwise returns the text with outer whitespace trimmed.
        if (editText == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_submit:
                // Ignores a repeat tap inside the 1000 ms window, so one press cannot send two
                // login requests.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Login is refused, with a toast, until the agreement checkbox is ticked.
                if (check.isChecked()) {
                    // The visible row decides the request: the code row sends phone plus code, and
                    // otherwise fastLoginBy sends phone plus password.
                    if (llCode.getVisibility() == View.VISIBLE) {
                        login();
                    } else {
                        getP().fastLoginBy(this, mHolder.getText(R.id.login_phone), mHolder.getText(R.id.cet_pwd));
                    }
                } else {
                    ToastUtils.showShortSafe("请先同意用户协议");
                }
                break;
            case R.id.register_phone_captcha_get:
                getVerifyCode();
                break;
            case R.id.tv_tab:
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                startActivity(new Intent(this, ForgetPwdActivity.class));

                break;
            case R.id.tv_tab_register:
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_user:
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                WebViewActivity.startWebViewActivity(this, "", API.API_PROTOCOL_URL);
                break;
            case R.id.tv_private:
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                WebViewActivity.startWebViewActivity(this, "", API.API_PRIVACY_URL);
                break;
            // Switches to code mode only if it is not already active, then rechecks submit against
            // the code flag.
            case R.id.tv_login_v:
                if (llCode.getVisibility() != View.VISIBLE) {
                    setTabV(true);
                    llCode.setVisibility(View.VISIBLE);
                    ll_cet_pwd.setVisibility(View.GONE);
                    setButtonStatus(accountEnable && passwordEnable);
                }
                break;
            // Switches back to password mode only from code mode, then rechecks submit against the
            // password flag.
            case R.id.tv_login_pwd:
                if (llCode.getVisibility() == View.VISIBLE) {
                    setTabV(false);
                    llCode.setVisibility(View.GONE);
                    ll_cet_pwd.setVisibility(View.VISIBLE);
                    setButtonStatus(accountEnable && pwdEnable);
                }
                break;
            case R.id.tv_change:

                // tv_change keeps no separate state; its own label text records the current mode.
                // The code-login label means the screen is in password mode, so this branch
                // switches to code mode and relabels the control. INVISIBLE hides the
                // forgot-password tab but keeps its space in the layout.
                if ("验证码登录".equals(tvChange.getText().toString())) {
                    tvChange.setText("密码登录");
                    tab.setVisibility(View.INVISIBLE);
                    llCode.setVisibility(View.VISIBLE);
                    ll_cet_pwd.setVisibility(View.GONE);
                    setButtonStatus(accountEnable && passwordEnable);
                } else {
                    tvChange.setText("验证码登录");
                    tab.setVisibility(View.VISIBLE);
                    llCode.setVisibility(View.GONE);
                    ll_cet_pwd.setVisibility(View.VISIBLE);
                    setButtonStatus(accountEnable && pwdEnable);
                }


                break;
            default:
                break;
        }
    }

    /**
     * Highlights the chosen tab: its text takes tc1, the other takes tc4, and only the chosen
     * tab's indicator view is shown. The forgot-password tab is hidden in code mode.
     */
    private void setTabV(boolean isV) {
        TextView tvV = mHolder.getView(R.id.tv_login_v);
        TextView tvPwd = mHolder.getView(R.id.tv_login_pwd);
        View vV = mHolder.getView(R.id.v_login_v);
        View vPwd = mHolder.getView(R.id.v_login_pwd);
        tvV.setTextColor(getResources().getColor(isV ? R.color.tc1 : R.color.tc4));
        tvPwd.setTextColor(getResources().getColor(isV ? R.color.tc4 : R.color.tc1));
        vV.setVisibility(isV ? View.VISIBLE : View.GONE);
        vPwd.setVisibility(isV ? View.GONE : View.VISIBLE);
        tab.setVisibility(isV ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public void onFinishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    @Override
    public void loginSuccess() {
        // After login, MainActivity is opened only when indexPage is 0. In every case this screen
        // then closes.
        if (indexPage == 0) {
            Router.newIntent(context).to(MainActivity.class).launch();
        }
        finish();
    }



    /***
     * 获取验证码的操作
     */
    private void getVerifyCode() {
        // Validates the phone number first, so the presenter is never asked to send a code to a
        // blank or invalid number.
        if (verifyUserInput()) {
            getP().sendPhoneCaptcha(mHolder.getText(R.id.login_phone));
        }

    }



    /**
     * 输入完成，登录
     */
    private void login() {
        // Sends the code-login request using the phone and the contents of the code field.
        getP().fastLogin(mHolder.getText(R.id.login_phone), mHolder.getText(R.id.verify_et));
    }


    @Override
    public void countDown(int time) {
        // Disables the code button, then starts the shared CountDownHelper with this activity as
        // its callback, which receives each tick in getTime.
        verifyDisable();
        CountDownHelper.getInstance().start(time, this);
    }

    /***
     * 验证码获取不可用
     */
    private void verifyDisable() {
        setVerifyEnable(false);
        getVerifyCodeAction().setClickable(false);
        getVerifyCodeAction().setTextColor(ContextCompat.getColor(this, R.color.white));

    }

    /***
     * 获取验证倒计时
     */
    public TextView getVerifyCodeAction() {
        return mHolder.getView(R.id.register_phone_captcha_get);
    }


    /***
     * 销毁倒计时
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown helper outlives this screen, so its timer is cancelled here to stop
        // further ticks.
        if (CountDownHelper.getInstance() != null) {
            if (CountDownHelper.getInstance().timer != null) {
                CountDownHelper.getInstance().timer.cancel();
            }
        }
    }

    @Override
    public void getTime(int time) {
        // Shows the remaining seconds on the get-code button, e.g. 45 gives " 验证码(45)".
        getVerifyCodeAction().setText(" 验证码(" + String.valueOf(time) + ")");
    }


    /**
     * The reverse of verifyDisable: it makes the code button enabled and clickable again.
     */
    private void verifyEnable() {
        setVerifyEnable(true);
        getVerifyCodeAction().setClickable(true);
        getVerifyCodeAction().setTextColor(ContextCompat.getColor(this, R.color.white));
    }
}
