/*
 * Drives the live-streaming identity application against ApiServer. A logged-in user opens the
 * apply screen and follows its button to identity verification. There the user types the phone and
 * the SMS code that ApiServer recorded, supplies both ID pictures, and commits. The first test
 * checks the Alive/apply_live request and that the apply button then reads as waiting for review.
 * The second checks that committing without pictures only shows a toast.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.widget.TextView;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Steps;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 去认证 → identity with SMS code and both ID pictures → Alive/apply_live → 审核. */
public class ApplyLiveTest extends AppTestBase {

    @Test
    public void identityApplicationGoesToReview() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Activity apply = open(ApplyLiveNewActivity.class, null);
        TextView button = apply.findViewById(R.id.btn_apply_live);
        // The button text is waited for because it only reads 去认证 once the screen has loaded the
        // user's state; clicking earlier would exercise another state.
        assertTrue(Steps.until(() -> "去认证".equals(button.getText().toString())));
        Steps.aSecondLater();
        IdentifyAuthActivity identify = (IdentifyAuthActivity) Steps.reach(click(apply, R.id.btn_apply_live), IdentifyAuthActivity.class);
        type(identify, R.id.et_phone, "13800000001");
        click(identify, R.id.tv_send_code);
        // The code is read back only after ApiServer has recorded one, so the typed code is the
        // one the server issued.
        assertTrue(Steps.until(() -> ApiServer.lastCode("13800000001") != null));
        type(identify, R.id.et_phone_code, ApiServer.lastCode("13800000001"));
        File picture = File.createTempFile("idcard", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The same temp file goes into picture slots "1" and "2" through the method that receives
        // a chosen picture; the second test shows that the commit needs pictures.
        identify.getImgOk(picture, "1");
        identify.getImgOk(picture, "2");
        // This wait is not asserted; settle afterwards lets pending work finish, so the commit
        // sees both uploads.
        Steps.until(() -> ApiServer.lastParams("Find/uploadspic") != null);
        aom.ju.ss.Start.settle();
        click(identify, R.id.btn_commit);
        assertTrue(Steps.until(identify::isFinishing));
        // The commit sends the typed phone number, and the screen finishing shows that the request
        // completed.
        assertEquals("13800000001", ApiServer.lastParams("Alive/apply_live").get("phone"));
        TextView again = open(ApplyLiveNewActivity.class, null).findViewById(R.id.btn_apply_live);
        assertTrue(Steps.until(() -> "身份认证（等待审核）".equals(again.getText().toString())));
    }

    @Test
    public void identityNeedsBothPictures() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Activity identify = open(IdentifyAuthActivity.class, null);
        type(identify, R.id.et_phone, "13800000001");
        type(identify, R.id.et_phone_code, "123456");
        click(identify, R.id.btn_commit);
        // With no pictures given, the commit is refused before any request, so apply_live has no
        // recorded parameters.
        assertEquals("请上传身份证图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, ApiServer.lastParams("Alive/apply_live"));
    }
}
