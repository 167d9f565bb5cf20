package com.prilelio.im.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import aom.ju.ss.Start;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From 社群's floating icons, the lottery wheel draws one of its prizes for its price of 抵用金, shows it, pays it and one draw less for today; the red-packet rain loads its state and starts. */
public class LotteryAndRainTest extends ChatTestBase {

    /** Logs in and taps the floating icon of 社群 (AdLayFragment), shown as the sets' state is 1 and animated. */
    private static Activity fromCommunity(int icon) throws Exception {
        Activity main = tapText(aom.ju.ss.Steps.reach(logIn("13800000001", "123456"), MainActivity.class), "社群");
        View view = main.findViewById(icon);
        assertTrue(aom.ju.ss.Steps.until(() -> view.getVisibility() == View.VISIBLE));
        assertTrue(((android.graphics.drawable.AnimationDrawable) view.getBackground()).isRunning());
        return tap(main, view);
    }

    @Test
    public void aDrawWinsOneOfTheWheelsPrizesAndShowsIt() throws Exception {
        for (Map<String, Object> prize : ApiServer.records("lottery")) {
            prize.put("prize_id", 3);
            prize.put("prize_type", 3);
            prize.put("raffle_money", "5");
        }
        Activity wheel = fromCommunity(R.id.ivGroupChoujiang);
        assertEquals(LuckyLotteryActivity.class, wheel.getClass());
        TextView tip = wheel.findViewById(R.id.tv_lottery_tip);
        assertEquals("每次抽奖消耗1.00抵用金，今日可抽3次", tip.getText().toString());
        tap(wheel, R.id.id_start_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        frames();
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(prize.isShowing());
        assertTrue(Start.texts(prize.getWindow().getDecorView()).contains("您赢取了5元现金，进入钱包查看"));
        List<Map<String, Object>> wins = ApiServer.records("lottery");
        assertEquals(3, wins.size());
        assertEquals("1", String.valueOf(wins.get(2).get("user_id")));
        assertEquals("每次抽奖消耗1.00抵用金，今日可抽2次", tip.getText().toString());
        // the draw took its 1.00 of 抵用金 and paid the 5 of cash into the balance
        assertEquals("你可用抵用金：9.00", ((TextView) wheel.findViewById(R.id.tv_offset_amount)).getText().toString());
        assertEquals("105.00", ApiServer.records("users").get(0).get("wallet_price"));
    }

    @Test
    public void theRainLoadsItsState() throws Exception {
        Activity rain = fromCommunity(R.id.ivGroupJianqian);
        assertEquals(RedPackerGameActivity.class, rain.getClass());
        assertNotNull(ApiServer.lastParams("Pick/get_index"));
        tap(rain, R.id.btn_start);
        assertEquals(View.GONE, rain.findViewById(R.id.btn_start).getVisibility());
        assertTrue("the countdown lies on the screen", rain.findViewById(R.id.tv_time_count).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void leavingTheWheelBeforeItsDrawEndsShowsNoPrize() throws Exception {
        logIn("13800000001", "123456");
        ActivityController<LuckyLotteryActivity> wheel = Robolectric.buildActivity(LuckyLotteryActivity.class).setup();
        frames();
        tap(wheel.get(), R.id.id_start_btn);
        int shown = ShadowDialog.getShownDialogs().size();
        wheel.pause().stop().destroy(); // back before the two seconds of the spin are over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        frames();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
