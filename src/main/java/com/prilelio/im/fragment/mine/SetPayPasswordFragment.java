/*
 * Screen for setting a six-character transaction password with an SMS code. Tapping the code
 * button asks the presenter to send a captcha; when countDown arrives through the view interface,
 * the button is disabled and the shared CountDownHelper calls getTime each second, then onFinishs
 * re-enables it. Submit checks both fields locally before handing them to the presenter, and
 * success shows a confirmation dialog that closes the screen.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;

import com.prilelio.im.R;
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.im.logic.CountDownHelper;
import com.prilelio.im.presenter.mine.SetPayPasswordPresenter;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.SetPayPasswrodView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class SetPayPasswordFragment extends BaseFragment<SetPayPasswordPresenter> implements SetPayPasswrodView, CountDownHelper.CountdownCallBack {

    @BindView(R.id.tv_code_btn)
    TextView codeBtn;

    @BindView(R.id.et_code)
    TextView etCode;

    @BindView(R.id.et_password)
    TextView etPassword;

    public static SetPayPasswordFragment newInstance(){
        return new SetPayPasswordFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_mine_set_pay_password;
    }


    @Override
    public SetPayPasswordPresenter newP() {
        return new SetPayPasswordPresenter();
    }


    @Override
    public void countDown(int surplusTime) {
        // Disables the button before timing starts, so no second code can be requested during the
        // count; onFinishs undoes these three changes.
        verifyDisable();
        // The fragment itself is the callback, so the singleton timer keeps calling getTime and
        // onFinishs on this instance.
        CountDownHelper.getInstance().start(surplusTime, SetPayPasswordFragment.this);//开启倒计时
    }

    @Override
    public void success() {
        UIUtils.showMessage(getAppContext(),"提示","设置交易密码成功！","确认",(dialog, which) -> {
            dialog.dismiss();
            // The screen is left only after the user confirms, through the hosting activity's back
            // handling.
            getAppContext().onBackPressed();
        });
    }

    private void verifyDisable() {
        codeBtn.setBackgroundResource(R.drawable.ripple_bg_disable);
        codeBtn.setClickable(false);
        codeBtn.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tc3));
    }


    @OnClick(R.id.tv_code_btn)
    public void sendCode(){
        getP().sendPhoneCaptcha();
    }

    @OnClick(R.id.tv_btn)
    public void submit(){
        // A second tap that isDoubleClick reports within its 1000 ms window is ignored.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Each field must hold exactly six characters; the password is checked first, so with both
        // wrong only its message is shown.
        if(StringUtil.isEmpty(etPassword.getText().toString())|| etPassword.getText().toString().length()!=6){
            ToastUtils.showShortSafe("交易密码格式不正确，请输入6位数字");
            return;
        }
        if(StringUtil.isEmpty(etCode.getText().toString())|| etCode.getText().toString().length()!=6){
            ToastUtils.showShortSafe("验证码格式不正确，请输入6位数字");
            return;
        }
        try {
            getP().submit(etPassword.getText().toString(),etCode.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTime(int sec) {
        try {
            // A tick of 42 shows "42" in the tc3 colour, followed by the appended login_reset_send
            // text.
            SpannableString sp = new SpannableString(String.valueOf(sec));
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tc3)), 0, sp.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            codeBtn.setText(sp);
            codeBtn.append(getString(R.string.login_reset_send));
        } catch (Exception e) {
            XLog.e("error", e);
            // If the fragment can no longer reach its resources or view, the shared timer is
            // cancelled so further ticks stop.
            CountDownHelper.getInstance().timer.cancel();
        }
    }

    @Override
    public void onFinishs() {
        try {
            codeBtn.setBackgroundResource(R.drawable.btn_bg);
            codeBtn.setClickable(true);
            codeBtn.setTextColor(ContextCompat.getColor(getAppContext(), R.color.white));
        } catch (Exception e) {
            XLog.e("error", e);
        }
    }

}
