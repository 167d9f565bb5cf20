package com.prilelio.im.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.Steps;
import aom.ju.ss.WalletTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 社群 → 短视频 lists Live/index; the sample's charged video (is_charge 1, unpaid) plays a 15-second trial, then the pay
 * dialog orders it, unpaid; paid from the balance, it plays on, then and when opened again (in the list and from a banner).
 */
public class PaidShortVideoTest extends WalletTestBase {

    @Test
    public void listTrialEndsInPayDialogAndThePaidVideoPlaysOn() throws Exception {
        Activity main = Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Steps.aSecondLater();
        Activity videos = Steps.reach(click(main, R.id.rl_short_video), ShortVideoTwoActivity.class);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/index") != null));
        Steps.aSecondLater();
        payByBalance(paysAfterTrial(videos));
        assertFalse("no trial after the payment", asksToPay(videos));
        assertFalse("no trial when opened again", asksToPay(open(ShortVideoTwoActivity.class, null)));
    }

    @Test
    public void bannerVideoTrialEndsInPayDialogAndThePaidVideoPlaysOn() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        // A banner "video:<id>" opens the one video as below: the sample's charged video 2.
        Activity videos = open(ShortVideoActivity.class, new Intent().putExtra("pageIndex", 1).putExtra("videoId", "2"));
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/play_video") != null));
        Steps.aSecondLater();
        assertTrue(videos.findViewById(R.id.jy_video) != null);
        payByBalance(paysAfterTrial(videos));
        assertFalse("no trial after the payment", asksToPay(videos));
    }

    @Test
    public void aFirstCommentShowsACountOfOne() throws Exception {
        Activity main = Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Steps.aSecondLater();
        Activity videos = Steps.reach(click(main, R.id.rl_short_video), ShortVideoTwoActivity.class);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/index") != null));
        Steps.aSecondLater();
        videos.findViewById(R.id.rl_discuss).performClick(); // the first video, not commented yet
        Dialog comments = Steps.dialogWith(R.id.tv_video_send_comment);
        ((android.widget.TextView) comments.findViewById(R.id.et_video_comment)).setText("好看");
        comments.findViewById(R.id.tv_video_send_comment).performClick();
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/video_comment") != null));
        android.widget.TextView count = videos.findViewById(R.id.tv_discuss);
        assertEquals(android.view.View.VISIBLE, count.getVisibility());
        assertEquals("1", count.getText().toString());
    }

    private void payByBalance(Activity pay) throws Exception {
        tap(pay, R.id.rl_pay_balance);
        tap(pay, R.id.btn_topay);
        enterPayPassword("123456");
        assertTrue(pay.isFinishing());
    }

    /** Whether the screen shows the pay dialog once a trial's time has passed (an earlier test's screen may show its own). */
    private static boolean asksToPay(Activity screen) {
        Steps.aSecondLater();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        Start.settle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_pay_now) != null && ((ContextWrapper) d.getContext()).getBaseContext() == screen) return true;
        }
        return false;
    }

    /** After the trial the pay dialog shows; paying now orders the video and opens the pay screen on an unpaid order. */
    private static Activity paysAfterTrial(Activity videos) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        Dialog pay = Steps.dialogWith(R.id.tv_pay_now);
        assertTrue(pay != null);
        pay.findViewById(R.id.tv_pay_now).performClick();
        Activity top = Steps.reach(videos, PayActivity.class);
        assertEquals(PayActivity.class, top.getClass());
        Map<String, Object> order = ApiServer.records("video_orders").get(0);
        assertEquals(order.get("order_num"), top.getIntent().getStringExtra("order_extra"));
        assertEquals("0", String.valueOf(order.get("pay_status")));
        return top;
    }
}
