/*
 * Sets a login password that is confirmed by an SMS code. The phone field is prefilled from the
 * stored user's easemob_username; if that is missing, a toast is shown and the app goes to login.
 * Three text watchers keep three boolean flags, and the submit button is enabled only while all
 * three are true. The send-code button is enabled only while the phone has exactly 11 characters.
 * The presenter answers a code request through countDown, which starts CountDownHelper; the helper
 * then calls getTime on each tick and onFinishs at the end. Submit checks the formats again before
 * calling the presenter, and success shows a dialog and goes back.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.R;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.im.logic.CountDownHelper;
import com.prilelio.im.presenter.mine.MofPasswordPresenter;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.MofPasswordView;
import com.prilelio.im.widget.ClearEditText;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class MofPasswordFragment extends BaseFragment<MofPasswordPresenter> implements MofPasswordView, CountDownHelper.CountdownCallBack {


    @BindView(R.id.tv_code)
    TextView codeBtn;
    @BindView(R.id.et_phone)
    ClearEditText phone;
    @BindView(R.id.cet_pwd)
    EditText etPassword;
    @BindView(R.id.check_pwd)
    CheckBox check_pwd;
    @BindView(R.id.cet_code)
    EditText etCode;

    public static MofPasswordFragment newInstance() {
        return new MofPasswordFragment();
    }

    /**
     * True while the phone field has exactly 11 characters.
     */
    private boolean accountEnable;
    /**
     * Set by the watcher on the code field (cet_code), not the password field. It is true once the
     * code has at least 6 characters.
     */
    private boolean passwordEnable;
    /**
     * Set by the watcher on the password field (cet_pwd). It is true while the password is not
     * empty.
     */
    private boolean pwdEnable;

    @Override
    public void initData(Bundle savedInstanceState) {
        String string = "请输入密码" + "（6-12数字、字母、字符任意两种）";
        SpannableString spannableString = new SpannableString("请输入密码" + "（6-12数字、字母、字符任意两种）");
        // The size span starts at index 5, the length of the first literal. The first part keeps
        // the normal hint size and the bracketed rest is drawn at 12 dp, because the second
        // argument makes the size density-independent.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 5, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        etPassword.setHint(spannableString);

        mHolder.setTextChangedListener(R.id.et_phone, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 11 counts; both 10 and 12 characters disable code
                // sending.
                accountEnable = (s.length() == 11);
                //发送验证码按钮可用性
                setVerifyEnable(accountEnable);
                // Each of the three watchers recomputes the combined condition. Whichever field
                // changes last decides the submit button's state.
                setButtonStatus(passwordEnable && pwdEnable && accountEnable);
            }
        });
        mHolder.setTextChangedListener(R.id.cet_code, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordEnable = (s.length() >= 6);
                setButtonStatus(passwordEnable && pwdEnable && accountEnable);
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
                pwdEnable = (s.length() > 0);
                setButtonStatus(passwordEnable && pwdEnable && accountEnable);
            }
        });
        check_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // setInputType can move the cursor, so after switching between visible and
                    // hidden password text the selection is put back at the end.
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    CharSequence text = etPassword.getText();
                    if (text instanceof Spannable) {
                        Spannable spanText = (Spannable) text;
                        Selection.setSelection(spanText, text.length());
                    }
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    CharSequence text = etPassword.getText();
                    if (text instanceof Spannable) {
                        Spannable spanText = (Spannable) text;
                        Selection.setSelection(spanText, text.length());
                    }
                }
            }
        });
        LoginResult userInfo = UserInfo.get().getUserInfo();
        // The prefilled phone is the stored user's easemob_username. If data is null or the name
        // is empty, the user is sent to log in instead.
        if(userInfo.data!=null&&!StringUtil.isEmpty(userInfo.data.easemob_username)){
            phone.setText(userInfo.data.easemob_username);
        }else{
            ToastUtils.showShortSafe("出错了！");
            BaseApplication.toLogin();
        }

    }


    private void setVerifyEnable(boolean mEnable) {
        // Looks up the same tv_code view that is bound to codeBtn. The enabled and disabled states
        // each use their own background.
        TextView tvSendVerify = mHolder.getView(R.id.tv_code);
        if (mEnable) {
            tvSendVerify.setBackgroundResource(R.drawable.tn_button_shape6);
        } else {
            tvSendVerify.setBackgroundResource(R.drawable.tn_button_shape7);
        }
        tvSendVerify.setEnabled(mEnable);
    }


    private void setButtonStatus(boolean enable) {
        // The submit button's background and enabled flag always change together, so it looks
        // disabled whenever it is disabled.
        TextView tvReg = mHolder.getView(R.id.tv_submit);
        if (enable) {
            tvReg.setBackgroundResource(R.drawable.tn_button_shape8);
        } else {
            tvReg.setBackgroundResource(R.drawable.ripple_bg_disable);
        }
        tvReg.setEnabled(enable);

    }


    @Override
    public MofPasswordPresenter newP() {
        return new MofPasswordPresenter();
    }


    @OnClick({R.id.tv_code, R.id.tv_submit})
    public void onClickView(View view) {

        if (view.getId() == R.id.tv_code) {
            // The phone is sent as typed. The button can only be tapped while the field has 11
            // characters.
            getP().sendPhoneCaptcha(phone.getText().toString());
        }

        if (view.getId()==R.id.tv_submit) {
            // This check runs again here even though the button state already limits taps. For
            // example, password "abc12" (5 characters) is rejected, and code "12345" is rejected
            // because exactly 6 characters are required.
            if(StringUtil.isEmpty(etPassword.getText().toString())||etPassword.getText().toString().length()<6){
                ToastUtils.showShortSafe("登录密码格式不正确，请输入不小于6位");
                return;
            }
            if(StringUtil.isEmpty(etCode.getText().toString())||etCode.getText().toString().length()!=6){
                ToastUtils.showShortSafe("验证码格式不正确，请输入6位数字");
                return;
            }
            getP().submit(phone.getText().toString(),etPassword.getText().toString(), etCode.getText().toString());
        }
    }

    @Override
    public void countDown(int surplusTime) {
        // Blocks repeat code requests for the whole countdown. The remaining seconds come from the
        // presenter.
        codeBtn.setBackgroundResource(R.drawable.ripple_bg_disable);
        codeBtn.setClickable(false);
        // The helper is a shared singleton, and this fragment receives its getTime and onFinishs
        // callbacks.
        CountDownHelper.getInstance().start(surplusTime, this);
    }


    @Override
    public void success() {
        // After the user confirms the dialog, onBackPressed leaves the screen.
        UIUtils.showMessage(getAppContext(), "提示", "设置登录密码成功！", "确认", (dialog, which) -> {
            dialog.dismiss();
            getAppContext().onBackPressed();
        });
    }

    @Override
    public void getTime(int time) {
        try {
            // Shows the remaining seconds in the button label; for example, time 42 shows the
            // label followed by "(42)".
            codeBtn.setText(" 验证码" + "(" + String.valueOf(time) + ")");
        } catch (Exception e) {
            XLog.e("error", e);
            // If updating the label fails, for example because the view is gone, the singleton's
            // timer is cancelled so that ticks stop.
            CountDownHelper.getInstance().timer.cancel();
        }

    }

    @Override
    public void onFinishs() {
        try {
            // Clickability and text colour are restored here; the background set in countDown is
            // left as it is.
            codeBtn.setClickable(true);
            codeBtn.setTextColor(ContextCompat.getColor(getAppContext(), R.color.white));
        } catch (Exception e) {
            XLog.e("error", e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_mine_mof_pwd;
    }
}
