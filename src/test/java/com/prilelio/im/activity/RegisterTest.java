/*
 * Registers from the login screen's register tab with a phone number, the code ApiServer recorded,
 * and two matching passwords. It then logs in with the new account and opens its settings. Along
 * the way it checks the code button's countdown, the hidden password fields, and the vertical
 * order of the fields. The second test shows that unequal passwords stop the flow before
 * Register/zhuce is called.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Register from the login screen, then log in with what was registered. */
public class RegisterTest extends AppTestBase {

    @Test
    public void registerThenLogInWithIt() throws Exception {
        Activity register = click(open(LoginActivity.class, null), R.id.tv_tab_register);
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.et_phone, "13900000009");
        click(register, R.id.tv_code);
        // Right after the code is requested, the button shows a 60-second countdown with a leading
        // space.
        assertEquals(" 验证码(60)", ((TextView) register.findViewById(R.id.tv_code)).getText().toString());
        // The code is the one ApiServer recorded for this phone, so no fixed code is assumed.
        type(register, R.id.et_code, ApiServer.lastCode("13900000009"));
        type(register, R.id.cet_pwd, "abc12345");
        type(register, R.id.cet_pwd2, "abc12345");
        for (int id : new int[]{R.id.cet_pwd, R.id.cet_pwd2}) {
            assertTrue("passwords are hidden", ((TextView) register.findViewById(id)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        }
        int[] order = {R.id.iv_cancel, R.id.et_phone, R.id.et_code, R.id.cet_pwd, R.id.cet_pwd2, R.id.check_pwd2, R.id.submit};
        // Each field is compared with the one before it, so iv_cancel must sit above et_phone,
        // et_phone above et_code, and so on down to submit.
        for (int i = 1; i < order.length; i++) {
            assertTrue("filled from the top down", top(register, order[i - 1]) < top(register, order[i]));
        }
        // The delta of 30 lets the tops of the code field and its button differ by up to 30
        // pixels.
        assertEquals("获取验证码 beside the code", top(register, R.id.et_code), top(register, R.id.tv_code), 30);
        click(register, R.id.submit);
        assertTrue("the screen closes on success", register.isFinishing());
        Activity main = logIn("13900000009", "abc12345");
        assertEquals(MainActivity.class, main.getClass());
        Activity setup = PrivacySettingsTest.openSettings(main);
        assertEquals("not verified", "未认证", ((TextView) setup.findViewById(R.id.tv_realname_state)).getText().toString());
        // Opening the settings for the new account must not end in a 记录不存在 toast.
        assertNotEquals("记录不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static int top(Activity activity, int id) {
        // getLocationInWindow fills x and then y, so at[1] is the top in window pixels.
        int[] at = new int[2];
        activity.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void unequalPasswordsAreRefused() throws Exception {
        Activity register = open(RegisterActivity.class, null);
        type(register, R.id.et_phone, "13900000009");
        type(register, R.id.et_code, "123456");
        type(register, R.id.cet_pwd, "abc12345");
        type(register, R.id.cet_pwd2, "abc12346");
        click(register, R.id.submit);
        assertEquals("两次输入的登录密码不一致", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A null last request shows the mismatch was caught on the screen and nothing was sent.
        assertEquals(null, ApiServer.lastParams("Register/zhuce"));
    }
}
