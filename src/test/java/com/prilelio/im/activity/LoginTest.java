/*
 * Drives LoginActivity through four cases: an SMS-code login that reaches MainActivity, a password
 * login refused without the agreement box ticked, a wrong password answered with the server's
 * message, and the two agreement links opening WebViewActivity with their URLs. The SMS code is
 * read back with ApiServer.lastCode after the code button is clicked. ApiServer.lastParams shows
 * whether Login/denglu was called at all.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with an SMS code, and the login screen's refusals; the agreement pages it links. */
public class LoginTest extends AppTestBase {

    @Test
    public void smsCodeLoginOpensTheMainScreen() throws Exception {
        Activity login = open(LoginActivity.class, null);
        // tv_change switches the screen to SMS-code login before the phone number and code are
        // typed.
        click(login, R.id.tv_change);
        type(login, R.id.login_phone, "13800000002");
        click(login, R.id.register_phone_captcha_get);
        // The code button turns into its 60-second countdown once the code has been requested.
        assertEquals(" 验证码(60)", ((TextView) login.findViewById(R.id.register_phone_captcha_get)).getText().toString());
        type(login, R.id.verify_et, ApiServer.lastCode("13800000002"));
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        // With the agreement ticked the login goes through, and MainActivity ends up on top.
        Activity top = click(login, R.id.login_submit);
        assertEquals(MainActivity.class, top.getClass());
        // The stored UserInfo's easemob_username equals the phone number that logged in.
        assertEquals("13800000002", com.prilelio.im.entity.UserInfo.get().getUserInfo().data.easemob_username);
    }

    @Test
    public void withoutTheAgreementNothingIsSent() throws Exception {
        Activity login = open(LoginActivity.class, null);
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.cet_pwd, "123456");
        assertTrue("the password is hidden until 显示密码 is ticked", ((TextView) login.findViewById(R.id.cet_pwd)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        Activity top = click(login, R.id.login_submit);
        assertEquals(LoginActivity.class, top.getClass());
        // The check box is left unticked, so the refusal comes before any request: the toast shows
        // and Login/denglu records no parameters.
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.lastParams("Login/denglu"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        // Using 654321 instead of 123456 keeps the login screen on top, and the toast shows the
        // server's answer.
        Activity top = logIn("13800000001", "654321");
        assertEquals(LoginActivity.class, top.getClass());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementAndPrivacyPagesOpenInTheWebView() throws Exception {
        Activity login = open(LoginActivity.class, null);
        Activity agreement = click(login, R.id.tv_user);
        assertEquals(WebViewActivity.class, agreement.getClass());
        // Each link passes its page to WebViewActivity in the url extra; only the end of the path
        // is checked.
        assertTrue(agreement.getIntent().getStringExtra("url").endsWith("share/protocol.html"));
        Activity privacy = click(login, R.id.tv_private);
        assertTrue(privacy.getIntent().getStringExtra("url").endsWith("share/privacy.html"));
    }
}
