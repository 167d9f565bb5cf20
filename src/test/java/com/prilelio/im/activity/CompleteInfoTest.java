/*
 * Covers the profile completion required before a community can be created. Tapping 创建圈子 for a
 * user whose profile is incomplete opens CompleteInfoActivity. Given an avatar, name, signature
 * and label, it sends MemberInfo/editprofile, finishes, and starts CreateGroupActivity. Once the
 * main screen resumes and reloads the profile, 创建圈子 leads to the category screen. Submitting
 * without an avatar sends nothing.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.Steps;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Complete the profile (opened by 创建圈子 while is_sign is 0) before a community is created; once completed, 创建圈子 opens the create screen. */
public class CompleteInfoTest extends com.prilelio.im.ChatTestBase {

    /**
     * Writes a real 40×30 PNG to a temp file, so code that decodes the chosen picture gets a valid
     * image; each call makes a new file.
     */
    static File picture() throws Exception {
        File png = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** 社群's + → 创建圈子, and the screen that this opens. */
    private static Activity createCommunity(Activity main) throws Exception {
        // The + opens a popup that is not in the activity's view tree, so its content is taken
        // from the application's latest popup window; Start.follow returns the activity that main
        // started.
        tap(main.findViewById(R.id.iv_home_add));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_create_group));
        return Start.follow(main);
    }

    @Test
    public void completeTheProfileWithAvatarSignatureAndLabel() throws Exception {
        Activity main = tapText(Steps.reach(logIn("13800000001", "123456"), MainActivity.class), "社群");
        CompleteInfoActivity complete = (CompleteInfoActivity) createCommunity(main);
        complete.getImgOk(picture(), "1"); // the picture that the camera or gallery hands back
        // Lets the avatar upload finish before typing and submitting, so headimgurl is filled.
        settle();
        type(complete, R.id.et_name, "小明");
        type(complete, R.id.et_sign, "你好呀");
        RecyclerView labels = complete.findViewById(R.id.rv_label);
        // The label list is measured and laid out by hand at 720×1280 so it has child rows to
        // click.
        labels.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        labels.layout(0, 0, 720, 1280);
        labels.getChildAt(0).findViewById(R.id.tv_label).performClick();
        tap(complete.findViewById(R.id.btn_submit));
        Map<String, String> sent = ApiServer.lastParams("MemberInfo/editprofile");
        assertEquals("小明", sent.get("user_name"));
        assertEquals("你好呀", sent.get("signature"));
        // headimgurl holds a server file path, showing that the avatar was uploaded first and its
        // returned URL sent.
        assertTrue(sent.get("headimgurl").contains("/files/"));
        assertEquals("信息完善成功", ShadowToast.getTextOfLatestToast());
        assertTrue(complete.isFinishing());
        // After success the screen both finishes and starts the create screen.
        assertEquals(CreateGroupActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // back on 社群, which reads the profile again
        settle();
        // CreateGroupActivity lands on SetGroupClassifyActivity, as pickCategory in
        // CreateCommunityTest also asserts, so reaching it shows the profile check now passes.
        assertEquals(SetGroupClassifyActivity.class, createCommunity(main).getClass()); // the next community needs no 完善资料
    }

    @Test
    public void withoutAnAvatarNothingIsSent() throws Exception {
        logIn("13800000001", "123456");
        Activity complete = open(CompleteInfoActivity.class, null);
        type(complete, R.id.et_name, "小明");
        click(complete, R.id.btn_submit);
        // The avatar is checked before any request, so editprofile is never sent.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.lastParams("MemberInfo/editprofile"));
    }
}
