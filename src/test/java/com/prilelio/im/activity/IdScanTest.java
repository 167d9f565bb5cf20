/*
 * Walks through real-name verification from the settings: each card side is picked from the
 * gallery, the agreement is ticked and the liveness screen is completed, after which
 * realName/authVerified must receive the card's data. pickSide replays the gallery round trip by
 * hand through Robolectric's shadows. The liveness result is handed back to the scan screen, and
 * the scan result to the settings, because Robolectric does not route activity results between
 * activities by itself. The second test checks that a name edited after the front side was read is
 * the one sent.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.prilelio.im.comm.MotionLivenessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name verification from the settings: both sides of the card, the agreement, the liveness step. */
public class IdScanTest extends AppTestBase {

    /** Picks a picture from the gallery for the card side behind the view. */
    private static void pickSide(Activity scan, int side) throws Exception {
        click(scan, side);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.tv_gallery));
        // The intent just started for a result is the one answered, so the result matches the
        // request the scan screen is waiting on.
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(CompleteInfoTest.picture())));
        // settle lets the screen finish handling the picture before the caller checks fields
        // filled from it.
        settle();
    }

    @Test
    public void verifyTheIdCardThroughTheLivenessStep() throws Exception {
        // Storage, camera and audio permissions are granted up front for the gallery and liveness
        // steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity setup = PrivacySettingsTest.openSettings(logIn("13800000002", "123456"));
        assertEquals("its own record", "未认证", ((TextView) setup.findViewById(R.id.tv_realname_state)).getText().toString());
        Activity scan = click(setup, R.id.layout_realname);
        // The intent that opened the scan screen is kept so that the scan screen's result can be
        // handed back to the settings at the end.
        Intent toScan = shadowOf(setup).getNextStartedActivityForResult().intent;
        pickSide(scan, R.id.iv_front_id);
        // The name field is filled from the front side's picture before the back side is picked.
        assertEquals("张三", ((TextView) scan.findViewById(R.id.et_id_name)).getText().toString());
        pickSide(scan, R.id.iv_back_id);
        click(scan, R.id.iv_agreement_id_card);
        Activity liveness = click(scan, R.id.btn_id_card_next);
        assertEquals(MotionLivenessActivity.class, liveness.getClass());
        // The liveness screen's 完成 button is reached by position: the second child of the second
        // child of the content root.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) liveness.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.Button done = (android.widget.Button) ((android.view.ViewGroup) root.getChildAt(1)).getChildAt(1);
        assertEquals("完成", done.getText().toString());
        done.performClick();
        // The liveness screen's result code and intent are returned to the scan screen against the
        // intent it started; this is what leads to the authVerified request.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent,
                shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        settle();
        assertTrue(ApiServer.lastParams("realName/authVerified").get("idNumber").contains("11010519491231002X"));
        assertTrue(scan.isFinishing());
        // Passing the scan result to the settings turns tv_realname_state to 已认证; opening the
        // settings again shows the state was stored.
        shadowOf(setup).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("已认证", ((TextView) setup.findViewById(R.id.tv_realname_state)).getText().toString());
        assertEquals("kept", "已认证", ((TextView) PrivacySettingsTest.openSettings(setup).findViewById(R.id.tv_realname_state)).getText().toString());
    }

    @Test
    public void aCorrectedNameIsTheOneVerified() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity scan = click(PrivacySettingsTest.openSettings(logIn("13800000002", "123456")), R.id.layout_realname);
        pickSide(scan, R.id.iv_front_id);
        pickSide(scan, R.id.iv_back_id);
        // The name read from the front side is overwritten before the agreement and liveness
        // steps.
        type(scan, R.id.et_id_name, "李四");
        click(scan, R.id.iv_agreement_id_card);
        Activity liveness = click(scan, R.id.btn_id_card_next);
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) liveness.findViewById(android.R.id.content)).getChildAt(0);
        ((android.view.ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent,
                shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        settle();
        // realName must carry the typed 李四 rather than the name read from the card.
        assertTrue(ApiServer.lastParams("realName/authVerified").get("realName").contains("李四"));
    }
}
