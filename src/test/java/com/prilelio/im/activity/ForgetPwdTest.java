/*
 * Runs the forgotten-password flow from the login screen and the password change in the settings,
 * then checks which passwords log in. Each test types a phone number, asks for an SMS code, reads
 * that code back with ApiServer.lastCode and submits a new password. The logIn calls at the end
 * only pass if the server has stored the new password.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reset the login password from the login screen; the old one no longer logs in. */
public class ForgetPwdTest extends AppTestBase {

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        // The tv_tab view on the login screen leads to ForgetPwdActivity; click returns the
        // activity that ends up on top.
        Activity forget = click(open(LoginActivity.class, null), R.id.tv_tab);
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        type(forget, R.id.et_phone, "13800000001");
        click(forget, R.id.tv_code);
        // The leading space and the 60 are the countdown text the code button shows right after a
        // code is requested.
        assertEquals(" 验证码(60)", ((TextView) forget.findViewById(R.id.tv_code)).getText().toString());
        type(forget, R.id.et_code, ApiServer.lastCode("13800000001"));
        type(forget, R.id.cet_pwd, "newpass1");
        type(forget, R.id.cet_pwd2, "newpass1");
        click(forget, R.id.submit);
        assertTrue(forget.isFinishing());
        // 123456 is the password from before the reset, so logging in with it must leave the login
        // screen on top.
        assertEquals(LoginActivity.class, logIn("13800000001", "123456").getClass());
        assertEquals(MainActivity.class, logIn("13800000001", "newpass1").getClass());
    }

    @Test
    public void changePasswordFromTheSettings() throws Exception {
        Activity setup = PrivacySettingsTest.openSettings(logIn("13800000001", "123456"));
        Activity safe = click(setup, R.id.rl_setup_accountsafe);
        Activity change = click(safe, R.id.rl_accountsafe_setpwd);
        type(change, R.id.et_phone, "13800000001");
        click(change, R.id.tv_code);
        type(change, R.id.cet_code, ApiServer.lastCode("13800000001"));
        type(change, R.id.cet_pwd, "newpass2");
        click(change, R.id.tv_submit);
        // The change screen sends its request to Comwallet/find_pwd, and the password parameter
        // must carry the new value.
        assertEquals("newpass2", ApiServer.lastParams("Comwallet/find_pwd").get("password"));
        assertEquals(MainActivity.class, logIn("13800000001", "newpass2").getClass());
    }
}
