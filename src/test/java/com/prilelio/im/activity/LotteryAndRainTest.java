package com.prilelio.im.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;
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

/** Job 25: the lottery wheel draws one of its prizes, shows it and one draw less for today; the red-packet rain loads its state and starts. */
public class LotteryAndRainTest extends ChatTestBase {

    @Test
    public void aDrawWinsOneOfTheWheelsPrizesAndShowsIt() throws Exception {
        for (Map<String, Object> prize : ApiServer.records("lottery")) {
            prize.put("prize_id", 3);
            prize.put("prize_type", 3);
            prize.put("raffle_money", "5");
        }
        logIn("13800000001", "123456");
        Activity wheel = open(LuckyLotteryActivity.class, null);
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
    }

    @Test
    public void theRainLoadsItsState() throws Exception {
        logIn("13800000001", "123456");
        Activity rain = open(RedPackerGameActivity.class, null);
        assertNotNull(ApiServer.lastParams("Pick/get_index"));
        tap(rain, R.id.btn_start);
        assertEquals(View.GONE, rain.findViewById(R.id.btn_start).getVisibility());
    }
}
