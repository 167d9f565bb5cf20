/*
 * Opens SettingActivity for user 1 and edits four fields in turn. The nickname and signature use
 * editor screens, the hobby tags a tag screen, and the birthday a date picker. Each editor's
 * result is handed back with returnResult. A new SettingActivity must then show every new value.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Steps;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Edit my profile; the edited nickname, signature, birthday and hobby tags show when the screen reopens. */
public class SettingActivityTest extends AppTestBase {

    /** Hands the result of the closed editor back to the screen that started it for a result. */
    private static void returnResult(Activity from, Activity editor) {
        // The intent names only the editor's class, which is what lets Robolectric match it to the
        // screen's startActivityForResult call. settle then lets the screen handle the result.
        shadowOf(from).receiveResult(new Intent(from, editor.getClass()),
                shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        settle();
    }

    @Test
    public void anEditedProfileShowsAfterReopening() throws Exception {
        logIn("13800000001", "123456");
        Activity setting = open(SettingActivity.class, new Intent().putExtra("id", "13800000001"));
        assertEquals("用户1", ((TextView) setting.findViewById(R.id.setup_nick_name)).getText().toString());

        Activity nick = click(setting, R.id.setup_name_click);
        type(nick, R.id.setup_nick_name, "新昵称");
        click(nick, R.id.submit);
        // The nickname is not checked in a request here; only the reopened screen shows it was
        // saved.
        returnResult(setting, nick);

        Activity sign = click(setting, R.id.setup_sign_click);
        type(sign, R.id.setup_signature, "今天天气好");
        click(sign, R.id.right_btn);
        returnResult(setting, sign);
        assertEquals("今天天气好", ApiServer.lastParams("MemberInfo/editprofile").get("signature"));

        Activity tags = click(setting, R.id.setup_label_click);
        // settle lets the tag screen load its tags before 名称2 is looked for.
        settle();
        // The tag is found by its text anywhere in the view tree and clicked, and its id 2 is what
        // gets saved as tag_ids[].
        Steps.find(tags.getWindow().getDecorView(), v -> v instanceof TextView && "名称2".contentEquals(((TextView) v).getText())).performClick();
        click(tags, R.id.submit);
        returnResult(setting, tags);
        assertEquals("2", ApiServer.lastParams("MemberInfo/editprofile").get("tag_ids[]"));

        click(setting, R.id.setup_birthday_click);
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from 0, so 4 is May and the saved birth is 1990-05-20.
        birthday.updateDate(1990, 4, 20);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1990-05-20", ApiServer.lastParams("MemberInfo/editprofile").get("birth"));

        Activity again = open(SettingActivity.class, new Intent().putExtra("id", "13800000001"));
        assertEquals("新昵称", ((TextView) again.findViewById(R.id.setup_nick_name)).getText().toString());
        assertEquals("今天天气好", ((TextView) again.findViewById(R.id.setup_sign)).getText().toString());
        assertEquals("1990-05-20", ((TextView) again.findViewById(R.id.setup_birthday)).getText().toString());
        // The chosen tag 名称2 shows in the first label slot.
        assertEquals("名称2", ((TextView) again.findViewById(R.id.tv_label1)).getText().toString());
    }
}
