package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: edit my profile; the edited nickname and signature show when the screen reopens. */
public class SettingActivityTest extends AppTestBase {

    /** Hands the result of the closed editor back to the screen that started it for a result. */
    private static void returnResult(Activity from, Activity editor) {
        shadowOf(from).receiveResult(new Intent(from, editor.getClass()),
                shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        settle();
    }

    @Test
    public void anEditedNicknameAndSignatureShowAfterReopening() throws Exception {
        logIn("13800000001", "123456");
        Activity setting = open(SettingActivity.class, new Intent().putExtra("id", "im1"));
        assertEquals("用户1", ((TextView) setting.findViewById(R.id.setup_nick_name)).getText().toString());

        Activity nick = click(setting, R.id.setup_name_click);
        type(nick, R.id.setup_nick_name, "新昵称");
        click(nick, R.id.submit);
        returnResult(setting, nick);

        Activity sign = click(setting, R.id.setup_sign_click);
        type(sign, R.id.setup_signature, "今天天气好");
        click(sign, R.id.right_btn);
        returnResult(setting, sign);
        assertEquals("今天天气好", ApiServer.lastParams("MemberInfo/editprofile").get("signature"));

        Activity again = open(SettingActivity.class, new Intent().putExtra("id", "im1"));
        assertEquals("新昵称", ((TextView) again.findViewById(R.id.setup_nick_name)).getText().toString());
        assertEquals("今天天气好", ((TextView) again.findViewById(R.id.setup_sign)).getText().toString());
    }
}
