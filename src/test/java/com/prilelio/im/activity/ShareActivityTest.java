/*
 * Checks the invitation reached from the 我的 tab, the QR codes it shows, and the team list, with
 * each test logging in afresh. The QR checks decode the bitmap the screen put in iv_qrcode with
 * ZXing, so they test the encoded text rather than the drawing.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prilelio.im.activity.mine.MineCommonActivity;
import com.prilelio.im.net.API;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The invitation from 我的 names the user, and its QR codes carry no session token; my team lists the users the user invited. */
public class ShareActivityTest extends WalletTestBase {

    @Test
    public void invitationNamesTheUser() throws Exception {
        Activity main = logIn("13800000001", "123456");
        openMineTab(main);
        Activity share = tap(main, R.id.ll_invite);
        // The failure message is the full list of visible texts, so a wrong or missing user name
        // shows what the screen said instead.
        assertTrue(texts(share).toString(), texts(share).contains("—  来自用户1的分享  —"));
    }

    @Test
    public void invitationQrCodesCarryNoSessionToken() throws Exception {
        Activity main = logIn("13800000001", "123456");
        openMineTab(main);
        Activity share = tap(main, R.id.ll_invite);
        // Exact equality with the bare share path means anything appended after it, such as a
        // token, fails the test; the poster screen must encode the same text.
        assertEquals(API.API_BASE_URL + "/index/share/login", qrText(share));
        assertEquals(API.API_BASE_URL + "/index/share/login", qrText(open(CreatePosterActivity.class, null)));
    }

    /**
     * Copies the bitmap's ARGB pixels row by row into one array, with a stride equal to the width,
     * then binarises and decodes them; decode throws when no code is found.
     */
    private static String qrText(Activity activity) throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void myTeamAsksForTheMembers() throws Exception {
        Activity team = openLoggedIn(MineCommonActivity.class, new Intent().putExtra("fragment_type", "fragment_type_team"));
        assertNotNull(ApiServer.lastParams("Comrenew/get_share_members"));
        // Both halves count: 用户2 must appear, and 用户1, the logged-in user, must not be listed
        // among their own members.
        assertTrue("user 1 invited user 2 alone: " + texts(team), texts(team).contains("用户2") && !texts(team).contains("用户1"));
    }
}
