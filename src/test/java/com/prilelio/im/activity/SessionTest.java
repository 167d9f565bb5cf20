/*
 * Checks the login session across three events: a new start with only the saved preference left, a
 * kick-out from NimCloud, and logout from the settings. The session lives both in UserInfo and in
 * the user_info preference. The tests check that both are emptied, and on logout also the NimCloud
 * account and the push alias.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.entity.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Start;
import cn.droidlover.xdroidmvp.cache.SharedPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The session on a new start, the kick-out dialog, logout from the settings. */
public class SessionTest extends AppTestBase {

    @Test
    public void aNewStartRestoresTheSavedSession() throws Exception {
        logIn("13800000001", "123456");
        String token = UserInfo.get().getUserInfo().data.token;
        UserInfo.get().setUserInfo(null); // a new process: only the saved preference is left
        Activity main = open(MainActivity.class, null);
        assertEquals(MainActivity.class, main.getClass());
        // Opening MainActivity fills UserInfo again with the same token, so the session was read
        // back from the preference.
        assertEquals(token, UserInfo.get().getUserInfo().data.token);
    }

    @Test
    public void anotherDeviceShowsTheKickOutDialogAndExitLogsOut() throws Exception {
        Activity main = logIn("13800000001", "123456");
        NimCloud.kickOut();
        // settle lets the app react to the kick-out and show its dialog before the dialog is read.
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到当前账号在其他设备登录，请重新登录！", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // After the negative button, both UserInfo and the stored user_info are empty.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(UserInfo.get().getUserInfo());
        assertEquals("", SharedPref.getInstance(main).getString("user_info", ""));
    }

    @Test
    public void logoutFromTheSettingsClearsTheSessionAndOpensLogin() throws Exception {
        logIn("13800000001", "123456");
        Activity setup = open(MineSetUpActivity.class, null);
        click(setup, R.id.exit_account);
        // The positive button confirms the logout, and Start.follow then gives the activity that
        // followed the settings screen.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Activity top = Start.follow(setup);
        assertEquals(LoginActivity.class, top.getClass());
        assertNull(UserInfo.get().getUserInfo());
        assertEquals("", SharedPref.getInstance(top).getString("user_info", ""));
        assertNull(NimCloud.getAccount());
        // The application's last broadcast is taken as the push alias event.
        Intent alias = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
        assertEquals("alias", alias.getStringExtra(cn.jpush.android.api.JPushInterface.EXTRA_EVENT));
        // With no alias extra, the alias is cleared rather than set to another account.
        assertNull(alias.getStringExtra(cn.jpush.android.api.JPushInterface.EXTRA_ALIAS));
    }
}
