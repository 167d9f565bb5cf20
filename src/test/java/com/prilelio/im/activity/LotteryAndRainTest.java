package com.prilelio.im.activity;

import android.app.Activity;
import android.os.Looper;

import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apicloud.ApiServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: the lottery wheel draws and shows the prize; the red-packet rain loads its rules. */
public class LotteryAndRainTest extends ChatTestBase {

    @Test
    public void aDrawShowsThePrizeDialog() throws Exception {
        logIn("13800000001", "123456");
        Activity wheel = open(LuckyLotteryActivity.class, null);
        tap(wheel, R.id.id_start_btn);
        assertNotNull(ApiServer.lastParams("Lottery/start_lottery"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        frames();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRainLoadsItsState() throws Exception {
        logIn("13800000001", "123456");
        Activity rain = open(RedPackerGameActivity.class, null);
        assertNotNull(ApiServer.lastParams("Pick/get_index"));
    }
}
