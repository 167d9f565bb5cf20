package com.prilelio.im.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Steps;

import org.junit.Test;

import java.time.Duration;
import java.util.Map;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 34: 社群 → 短视频 lists Live/index; the sample's charged video (is_charge 1, unpaid) plays a 15-second trial, then the pay dialog orders it, unpaid. */
public class PaidShortVideoTest extends AppTestBase {

    @Test
    public void listTrialEndsInPayDialog() throws Exception {
        Activity main = Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Steps.aSecondLater();
        Activity videos = Steps.reach(click(main, R.id.rl_short_video), ShortVideoTwoActivity.class);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/index") != null));
        Steps.aSecondLater();
        paysAfterTrial(videos);
    }

    @Test
    public void bannerVideoTrialEndsInPayDialog() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        // A banner "video:<id>" opens the one video as below: the sample's charged video 2.
        Activity videos = open(ShortVideoActivity.class, new Intent().putExtra("pageIndex", 1).putExtra("videoId", "2"));
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/play_video") != null));
        Steps.aSecondLater();
        assertTrue(videos.findViewById(R.id.jy_video) != null);
        paysAfterTrial(videos);
    }

    /** After the trial the pay dialog shows; paying now orders the video and opens the pay screen on an unpaid order. */
    private static void paysAfterTrial(Activity videos) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        Dialog pay = Steps.dialogWith(R.id.tv_pay_now);
        assertTrue(pay != null);
        pay.findViewById(R.id.tv_pay_now).performClick();
        Activity top = Steps.reach(videos, PayActivity.class);
        assertEquals(PayActivity.class, top.getClass());
        Map<String, Object> order = ApiServer.records("video_orders").get(0);
        assertEquals(order.get("order_num"), top.getIntent().getStringExtra("order_extra"));
        assertEquals("0", String.valueOf(order.get("pay_status")));
    }
}
