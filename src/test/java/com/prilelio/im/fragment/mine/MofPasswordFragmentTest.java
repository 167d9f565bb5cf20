/*
 * Drives the change-login-password screen from start to finish. It opens MineCommonActivity on the
 * mof_password fragment as a logged-in user, asks for a code, and types the code the server
 * recorded for that phone together with a new password. After submitting, it checks both the
 * stored user record and a fresh login with the new password.
 */
package com.prilelio.im.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prilelio.im.activity.MainActivity;
import com.prilelio.im.activity.mine.MineCommonActivity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.Steps;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 修改登录密码: the phone comes filled in from the IM account (the phone), the code goes to it, and the new password logs in. */
public class MofPasswordFragmentTest extends WalletTestBase {

    @Test
    public void theLoginPasswordIsChangedWithTheCodeSentToThePhone() throws Exception {
        // The fragment_type extra chooses which fragment MineCommonActivity hosts.
        Activity change = openLoggedIn(MineCommonActivity.class, new Intent().putExtra("fragment_type", "fragment_type_mof_password"));
        assertEquals("13800000001", ((TextView) change.findViewById(R.id.et_phone)).getText().toString());
        assertTrue(change.findViewById(R.id.tv_code).isEnabled());
        tap(change, R.id.tv_code);
        // ApiServer.lastCode reads the code the server issued after the tv_code tap, so the tap
        // must come first.
        type(change, R.id.cet_code, ApiServer.lastCode("13800000001"));
        assertTrue("the password is hidden until 显示密码 is ticked", ((TextView) change.findViewById(R.id.cet_pwd)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        type(change, R.id.cet_pwd, "654321");
        tap(change, R.id.tv_submit);
        // The account being changed is the first users record, and its password is checked as
        // stored there.
        assertEquals("654321", ApiServer.records("users").get(0).get("password"));
        // A fresh login with the new password must lead to MainActivity.
        assertEquals(MainActivity.class, Steps.reach(logIn("13800000001", "654321"), MainActivity.class).getClass());
    }
}
