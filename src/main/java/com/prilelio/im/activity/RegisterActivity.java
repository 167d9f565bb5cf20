/*
 * Runs a phone-number registration screen where the user enters an 11-digit phone number, requests
 * a verification code, types the code and a password twice, and submits. Four text watchers each
 * keep one boolean flag up to date, and the submit button is enabled only while all four flags are
 * true; the phone watcher also switches the code button. Tapping the code button validates the
 * phone and asks LoginPresenter to send a code. The countDown view callback disables that button
 * and starts the shared CountDownHelper, whose getTime and onFinishs callbacks update its label
 * and later re-enable it. Submit runs its own stricter checks before calling submitRegister, and
 * registerSuccess closes the screen.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.logic.CountDownHelper;
import com.prilelio.im.presenter.LoginPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.LoginView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class RegisterActivity extends BaseActivity<LoginPresenter> implements View.OnClickListener, LoginView, CountDownHelper.CountdownCallBack {

    /**
     * True only while the phone field holds exactly 11 characters; it also decides whether the
     * code button is enabled.
     */
    private boolean accountEnable;
    /**
     * Set by the et_code watcher, not a password field: true once the code field holds 6
     * characters, which is the most its filter allows.
     */
    private boolean passwordEnable;
    /**
     * True while the first password field is non-empty; the minimum length of 6 is checked only on
     * submit.
     */
    private boolean pwdEnable;
    private boolean pwdEnable2;
    /**
     * These view references are filled in initFormVerify and are null until onCreate has called
     * it.
     */
    EditText etCode;
    EditText cetPwd;
    EditText cetPwd2;
    CheckBox check_pwd;
    CheckBox check_pwd2;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_register);
        // Gives the status bar dark icons and pads the v_status_bar view, whose id comes from
        // aom.ju.ss.R, under it.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(aom.ju.ss.R.id.v_status_bar)
            .init();

        // Views and filters are set up before the watchers are attached. The explicit
        // setButtonStatus(false) is needed because the watchers fire only on text changes, so
        // submit would otherwise keep its layout state. The code button keeps its layout state
        // until the phone field first changes.
        initFormVerify();
        setViewListener();
        initEditWatcher();

        setButtonStatus(false);
    }

    private void initFormVerify() {
        EditText codeView = mHolder.getView(R.id.et_code);
        EditText phoneView = mHolder.getView(R.id.et_phone);
        // Removing the transformation method shows the digits in plain form; the numeric input
        // type and an 11-character LengthFilter restrict what can be typed.
        phoneView.setTransformationMethod(null);
        phoneView.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        codeView.setTransformationMethod(null);
        codeView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The code field is limited to 6 characters, so the code watcher's ">= 6" test can only
        // match exactly 6.
        codeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        etCode=mHolder.getView(R.id.et_code);
        cetPwd=mHolder.getView(R.id.cet_pwd);
        cetPwd2=mHolder.getView(R.id.cet_pwd2);
        check_pwd=mHolder.getView(R.id.check_pwd);
        check_pwd2=mHolder.getView(R.id.check_pwd2);

        String pwdHint="请输入密码"+"（6-12数字、字母、字符任意两种）";
        SpannableString ss = new SpannableString(pwdHint);
        // Index 5 is the length of the leading prompt, so only the bracketed rule text after it is
        // shrunk to 12 dip (true means dip units); the prompt keeps the field's own size.
        ss.setSpan(new AbsoluteSizeSpan(12,true), 5, pwdHint.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cetPwd.setHint(ss);
        // Switches the first password field between visible and masked text. After the input type
        // changes, the cursor is moved back to the end so typing continues after the existing
        // characters.
        check_pwd.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked){
                cetPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                Spannable spanText = cetPwd.getText();
                if (spanText != null) {
                    Selection.setSelection(spanText, spanText.length());
                }
            }else {
                cetPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Spannable spanText = cetPwd.getText();
                if (spanText != null) {
                    Selection.setSelection(spanText, spanText.length());
                }
            }
        });
        // The same visibility toggle, applied to the confirm-password field.
        check_pwd2.setOnCheckedChangeListener((view, isChecked) -> {
            if(isChecked){
                cetPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                Spannable spanText = cetPwd2.getText();
                if (spanText != null) {
                    Selection.setSelection(spanText, spanText.length());
                }
            }else{
                cetPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Spannable spanText = cetPwd2.getText();
                if (spanText != null) {
                    Selection.setSelection(spanText, spanText.length());
                }
            }
        });
    }


    /**
     * All three targets are routed to onClick, which tells them apart by view id.
     */
    private void setViewListener() {
        mHolder.setClientListener(R.id.tv_code,this);
        mHolder.setClientListener(aom.ju.ss.R.id.submit,this);
        mHolder.setClientListener(R.id.iv_cancel,this);
    }

    private void initEditWatcher() {
        mHolder.setTextChangedListener(R.id.et_phone, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 10 digits give false, so the code button is disabled, and 11 digits
                // give true. Every watcher then recomputes the submit state from all four flags.
                accountEnable = s.length() == 11 ? true : false;
                setVerifyEnable(accountEnable);
                setButtonStatus(passwordEnable&&pwdEnable&&pwdEnable2&&accountEnable);
            }
        });

        mHolder.setTextChangedListener(R.id.et_code, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordEnable = s.length() >= 6 ? true : false;
                setButtonStatus(passwordEnable&&pwdEnable&&pwdEnable2&&accountEnable);
            }
        });

        mHolder.setTextChangedListener(R.id.cet_pwd, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text counts here; length and equality are left to onClick.
                pwdEnable = s.length() > 0 ? true : false;
                setButtonStatus(passwordEnable&&pwdEnable&&pwdEnable2&&accountEnable);
            }
        });

        mHolder.setTextChangedListener(R.id.cet_pwd2, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwdEnable2 = s.length() > 0 ? true : false;
                setButtonStatus(passwordEnable&&pwdEnable&&pwdEnable2&&accountEnable);
            }
        });
    }

    /**
     * Swaps the background between the active and the disabled drawable and also calls setEnabled,
     * so a disabled button ignores taps as well as looking inactive.
     */
    private void setButtonStatus(boolean enabled) {
        TextView commit = mHolder.getView(aom.ju.ss.R.id.submit);
        if (enabled) {
            commit.setBackgroundResource(R.drawable.tn_button_shape8);
        } else {
            commit.setBackgroundResource(R.drawable.ripple_bg_disable);
        }
        commit.setEnabled(enabled);
    }

    private void setVerifyEnable(boolean enabled) {
        TextView verify = mHolder.getView(R.id.tv_code);
        if (enabled) {
            verify.setBackgroundResource(R.drawable.tn_button_shape6);
        } else {
            verify.setBackgroundResource(R.drawable.tn_button_shape7);
        }
        verify.setEnabled(enabled);
    }

    /**
     * Checks only the phone. Blank or whitespace-only input gives an "empty" toast, and anything
     * CheckTools.isTelPhoneNumber rejects gives an "incorrect" toast; each failure returns false.
     */
    public boolean verifyUserInput() {
        String phone = getEditString((EditText) mHolder.getView(R.id.et_phone));
        if (phone.trim().length() == 0) {
            ToastUtils.showShortSafe("手机号不能为空");
            return false;
        } else if (!CheckTools.isTelPhoneNumber(phone)) {
            ToastUtils.showShortSafe("手机号不正确");
            return false;
        }
        return true;
    }

    /**
     * Returns "" for a null view, otherwise the trimmed text, so callers never receive null.
     */
    public static String getEditString(TextView editText) {
        if (editText == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    /**
     * Returns the same layout that onCreate inflates itself.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    /**
     * Dispatches by view id: the cancel icon closes the screen, submit validates and registers,
     * and the code button requests a code.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            finish();
        } else if (id == aom.ju.ss.R.id.submit) {
            // A tap that DoubleClickUtil reports within the 1000 ms window is dropped, so one
            // press cannot start two registrations.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // The checks run in order: the first password, the confirm password, equality, then
            // the code; the first failure shows a toast and stops. The lengths are measured on
            // untrimmed text, so "abc12" (5 characters) fails. Only the 6-character minimum is
            // enforced here, not the mix of character kinds named in the hint.
            if (StringUtil.isEmpty(cetPwd.getText().toString()) || cetPwd.getText().toString().length() < 6) {
                ToastUtils.showShort("密码格式不正确，请输入不小于6位");
                return;
            }
            if (StringUtil.isEmpty(cetPwd2.getText().toString()) || cetPwd2.getText().toString().length() < 6) {
                ToastUtils.showShort("确认密码格式不正确，请输入不小于6位");
                return;
            }
            if (!cetPwd.getText().toString().equals(cetPwd2.getText().toString())) {
                ToastUtils.showShort("两次输入的登录密码不一致");
                return;
            }
            // The code must be exactly 6 characters long; its content is not checked to be digits.
            if (StringUtil.isEmpty(etCode.getText().toString()) || etCode.getText().toString().length() != 6) {
                ToastUtils.showShort("验证码格式不正确，请输入6位数字");
                return;
            }
            // Sends the phone, both passwords and the code, each read through mHolder.getText.
            getP().submitRegister(mHolder.getText(R.id.et_phone), mHolder.getText(R.id.cet_pwd),mHolder.getText(R.id.cet_pwd2), mHolder.getText(R.id.et_code));
        } else if (id == R.id.tv_code) {
            getVerifyCode();
        }
    }

    private void getVerifyCode() {
        if (verifyUserInput()) {
            // Only the phone is validated before a code is requested; the other fields can still
            // be empty at this point.
            getP().sendPhoneRegister(mHolder.getText(R.id.et_phone));
        }
    }

    /**
     * Disables the code button first, then starts the singleton countdown with this activity as
     * its callback for getTime and onFinishs.
     */
    @Override
    public void countDown(int seconds) {

        verifyDisable();

        CountDownHelper.getInstance().start(seconds, this);

    }

    private void verifyDisable() {
        setVerifyEnable(false);
        // Besides the disabled background, the button is made non-clickable; the text colour is
        // white in both states.
        getVerifyCodeAction().setClickable(false);
        getVerifyCodeAction().setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    public TextView getVerifyCodeAction() {
        return (TextView) mHolder.getView(R.id.tv_code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the shared helper's timer when the screen is destroyed, so its ticks stop after
        // the screen closes.
        if (CountDownHelper.getInstance() != null && CountDownHelper.getInstance().timer != null) {
            CountDownHelper.getInstance().timer.cancel();
        }
    }

    @Override
    public void getTime(int seconds) {
        // For example, 59 seconds left shows " 验证码(59)".
        getVerifyCodeAction().setText(" 验证码(" + seconds + ")");
    }

    private void verifyEnable() {
        setVerifyEnable(true);
        getVerifyCodeAction().setClickable(true);
        getVerifyCodeAction().setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Called when the countdown ends: it re-enables the code button and restores its original
     * label from resources.
     */
    @Override
    public void onFinishs() {
        TextView countDown = getVerifyCodeAction();
        verifyEnable();
        countDown.setText(R.string.login_get_verify_code);
    }

    /**
     * Left empty, because this screen only registers.
     */
    @Override
    public void loginSuccess() {

    }

    @Override
    public void registerSuccess() {
        finish();
    }

    @Override
    protected boolean closeUI() {
        return false;
    }
}
