/*
 * Drives a password-reset screen: the user enters an 11-digit phone number, requests a 6-digit
 * code, and types a new password twice. Four text watchers each keep one boolean flag and
 * re-evaluate the submit button after every edit, so it is enabled only while all four flags hold;
 * the phone flag alone also controls the get-code button. A get-code tap passes verifyUserInput
 * before the presenter's sendPhoneCaptcha runs. The countDown callback disables the code button
 * and starts the CountDownHelper singleton, whose getTime and onFinishs callbacks relabel it and
 * re-enable it. Submit re-checks the passwords and the code before handing phone, password and
 * code to the presenter; the success callback closes the screen.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.logic.CountDownHelper;
import com.prilelio.im.presenter.mine.MofPasswordPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.MofPasswordView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class ForgetPwdActivity extends BaseActivity<MofPasswordPresenter> implements View.OnClickListener, MofPasswordView, CountDownHelper.CountdownCallBack {

    /**
     * True only while the phone field holds exactly 11 characters; it is the only flag that also
     * drives the get-code button.
     */
    private boolean accountEnable;

    /**
     * Set by the verification code field (at least 6 characters).
     */
    private boolean codeEnable;

    /**
     * True while the first password field is non-empty; the minimum length of 6 is checked only
     * when submit is tapped.
     */
    private boolean pwdEnable;

    /**
     * Same rule as pwdEnable, for the confirmation field.
     */
    private boolean pwdEnable2;

    /**
     * Assigned in initFormVerify, so null until onCreate has run it.
     */
    EditText etCode;

    EditText cetPwd;

    EditText cetPwd2;

    /**
     * Shows or masks cetPwd; check_pwd2 does the same for cetPwd2.
     */
    CheckBox check_pwd;

    CheckBox check_pwd2;
    @Override
    public MofPasswordPresenter newP() {
        return new MofPasswordPresenter();
    }

    @Override
    protected boolean closeUI() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_forget_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_forget_password);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(aom.ju.ss.R.id.v_status_bar)
                .init();
        // Views are configured before the listeners and watchers are attached; the submit button
        // is then forced off because every flag starts false and no watcher has fired yet.
        initFormVerify();
        setViewListener();
        initEditWatcher();
        setButtonStatus(false);
    }

    // 初始化表单验证
    private void initFormVerify() {
        EditText et_code = mHolder.getView(R.id.et_code);
        EditText et_phone = mHolder.getView(R.id.et_phone);
        // A null transformation method shows the digits in plain text; the 11-character cap lets
        // the watcher's length == 11 test mean "full number".
        et_phone.setTransformationMethod(null);
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filtersPhone = {new InputFilter.LengthFilter(11)};
        et_phone.setFilters(filtersPhone);

        et_code.setTransformationMethod(null);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        // With this 6-character cap, the watcher's codeEnable test (length >= 6) holds only at
        // exactly 6.
        InputFilter[] filtersCode = {new InputFilter.LengthFilter(6)};
        et_code.setFilters(filtersCode);

        // Same view as et_code above, kept in a field for onClick.
        etCode=mHolder.getView(R.id.et_code);
        cetPwd=mHolder.getView(R.id.cet_pwd);
        cetPwd2=mHolder.getView(R.id.cet_pwd2);
        check_pwd=mHolder.getView(R.id.check_pwd);
        check_pwd2=mHolder.getView(R.id.check_pwd2);

        cetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cetPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());

        String s = "请输入密码（6-12数字、字母、字符任意两种）";
        SpannableString ss = new SpannableString("请输入密码（6-12数字、字母、字符任意两种）");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12,true);
        // The span runs from index 5, just after the first five characters, to the end, and
        // shrinks the parenthesised rule text to 12 (true means the size is in dip); the leading
        // prompt keeps the default size.
        ss.setSpan(ass,5,s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        cetPwd.setHint(ss);

        check_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked shows the password as plain text; in both branches the selection is
                    // then placed at the text length so typing continues at the end.
                    cetPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // 切换后将EditText光标置于末尾
                    CharSequence charSequence = cetPwd.getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                } else {
                    // Unchecked returns to the masked password variation.
                    cetPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    CharSequence charSequence = cetPwd.getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                }
            }
        });

        // Same show/mask toggle as check_pwd, applied to the confirmation field.
        check_pwd2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cetPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // 切换后将EditText光标置于末尾
                    CharSequence charSequence = cetPwd2.getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                } else {
                    cetPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    CharSequence charSequence = cetPwd2.getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                }
            }
        });

    }

    //设置点击事件
    private void setViewListener() {
        // All three views route to onClick, which dispatches on the view id.
        mHolder.setClientListener(R.id.tv_code,this);//获取验证码
        mHolder.setClientListener(aom.ju.ss.R.id.submit,this);//确认
        mHolder.setClientListener(R.id.iv_cancel,this);//返回
    }

    // 初始化输入框监听器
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
                // Exactly 11 characters are needed; with 10 digits both the get-code button and
                // submit are switched off.
                accountEnable = s.length() == 11;
                setVerifyEnable(accountEnable);
                setButtonStatus(codeEnable&&pwdEnable&&pwdEnable2&&accountEnable);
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
                // Because of the 6-character filter this is true only at exactly 6 characters.
                codeEnable = s.length() >= 6;
                setButtonStatus(codeEnable&&pwdEnable&&pwdEnable2&&accountEnable);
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
                // Only emptiness is tested here; the length and match checks are left to onClick.
                pwdEnable = s.length() > 0;
                setButtonStatus(codeEnable&&pwdEnable&&pwdEnable2&&accountEnable);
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
                pwdEnable2 = s.length() > 0;
                setButtonStatus(codeEnable&&pwdEnable&&pwdEnable2&&accountEnable);
            }
        });
    }


    // 设置提交按钮状态
    private void setButtonStatus(boolean isEnable) {
        // The submit view's id comes from aom.ju.ss.R. Background and enabled state are always
        // changed together.
        TextView loginView = mHolder.getView(aom.ju.ss.R.id.submit);
        if (isEnable) {
            loginView.setBackgroundResource(R.drawable.tn_button_shape8);
        } else {
            loginView.setBackgroundResource(R.drawable.ripple_bg_disable);
        }
        loginView.setEnabled(isEnable);
    }

    // 设置验证码按钮状态
    private void setVerifyEnable(boolean isEnable) {
        // Called both by the phone watcher and by verifyDisable/verifyEnable during the countdown,
        // so whichever runs last sets this button's background and enabled state.
        TextView verifyView = mHolder.getView(R.id.tv_code);
        if (isEnable) {
            verifyView.setBackgroundResource(R.drawable.tn_button_shape6);
        } else {
            verifyView.setBackgroundResource(R.drawable.tn_button_shape7);
        }
        verifyView.setEnabled(isEnable);
    }

    /**
     * 校验输入
     */
    public boolean verifyUserInput() {
        // An empty number (after trimming) and a number rejected by CheckTools.isTelPhoneNumber
        // each show their own toast and return false.
        String phonenumber = getEditString((EditText) mHolder.getView(R.id.et_phone));
        if (phonenumber.trim().length() == 0) {
            ToastUtils.showShortSafe("手机号不能为空");
            return false;
        } else if (!CheckTools.isTelPhoneNumber(phonenumber)) {
            ToastUtils.showShortSafe("手机号不正确");
            return false;
        }
        return true;
    }

    //获取EditText内容
    public static String getEditString(TextView editText) {
        // A null view yields an empty string; otherwise the text is trimmed, e.g. " 138 " becomes
        // "138".
        if (editText == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_code://获取验证码

                getVerifyCode();
                break;
            case R.id.iv_cancel://返回

                finish();
                break;
            case aom.ju.ss.R.id.submit://确认

                // Returns early when isDoubleClick(1000) reports a repeat tap.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // The checks run in order (password at least 6, confirmation at least 6, both
                // equal, code exactly 6); the first failure shows its toast and stops the submit.
                if (StringUtil.isEmpty(cetPwd.getText().toString())||cetPwd.getText().toString().length()<6){
                    ToastUtils.showShort("密码格式不正确，请输入不小于6位");
                    return;
                }
                if(StringUtil.isEmpty(cetPwd2.getText().toString())||cetPwd2.getText().toString().length()<6){
                    ToastUtils.showShort("确认密码格式不正确，请输入不小于6位");
                    return;
                }
                if(!cetPwd.getText().toString().equals(cetPwd2.getText().toString())){
                    ToastUtils.showShort("两次输入的登录密码不一致");
                    return;
                }
                if(StringUtil.isEmpty(etCode.getText().toString())||etCode.getText().toString().length()!=6){
                    ToastUtils.showShort("验证码格式不正确，请输入6位数字");
                    return;
                }
                // Only the first password is sent; the confirmation was only compared.
                getP().submit(mHolder.getText(R.id.et_phone), mHolder.getText(R.id.cet_pwd), mHolder.getText(R.id.et_code));
                break;
        }
    }

    //获取验证码
    private void getVerifyCode() {
        // The captcha request is made only when the phone number passes validation.
        if (verifyUserInput()) {
            getP().sendPhoneCaptcha(mHolder.getText(R.id.et_phone));
        }
    }

    @Override
    public void countDown(int time) {
        // The button is disabled first, then the singleton timer starts with this activity as its
        // callback, so getTime and onFinishs report back here.
        verifyDisable();
        CountDownHelper.getInstance().start(time, this);
    }

    // 设置验证码时间显示状态
    private void verifyDisable() {
        setVerifyEnable(false);
        // Making the view non-clickable blocks taps during the countdown, separately from the
        // enabled flag.
        getVerifyCodeAction().setClickable(false);
        getVerifyCodeAction().setTextColor(ContextCompat.getColor(this, R.color.white));
    }


    public TextView getVerifyCodeAction() {
        return mHolder.getView(R.id.tv_code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the helper instance and its timer are null-checked before the timer is cancelled
        // when the screen is destroyed.
        if (CountDownHelper.getInstance() != null && CountDownHelper.getInstance().timer != null) {
            CountDownHelper.getInstance().timer.cancel();
        }
    }

    @Override
    public void getTime(int time) {
        // For example, time 42 shows " 验证码(42)".
        getVerifyCodeAction().setText(" 验证码("+String.valueOf(time)+")");
    }

    private void verifyEnable() {
        setVerifyEnable(true);
        getVerifyCodeAction().setClickable(true);
        getVerifyCodeAction().setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void onFinishs() {
        TextView verifyCodeAction =getVerifyCodeAction();
        verifyEnable();
        // When the countdown ends, the button is re-enabled and the original label is restored
        // from a string resource.
        verifyCodeAction.setText(R.string.login_get_verify_code);
    }

    @Override
    public void success() {//修改密码成功

        // Called once the presenter reports the password change succeeded; it simply closes the
        // screen.
        finish();
    }
}
