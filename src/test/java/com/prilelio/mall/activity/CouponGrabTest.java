/*
 * Drives the coupon-grab screens through the app's route table and the in-process ApiServer. Each
 * test logs in and reaches a screen with routeTo or open. It then taps through the confirmation
 * dialogs. Finally it checks either the texts on screen or the parameters ApiServer last received
 * for an endpoint. Dialog buttons are looked up on the dialog that ShadowDialog reports as latest,
 * so each lookup must come after the dialog it targets has been shown.
 */
package com.prilelio.mall.activity;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The /Mall/qj route shows a coupon-grab goods with its running grab; joining counts the user in; a grab started there is under way. */
public class CouponGrabTest extends MallTestBase {

    @Test
    public void theRouteShowsTheGrabAndJoiningCountsTheUserIn() throws Exception {
        // routeTo logs in with password 123456, navigates /Mall/qj with grab id 1 and waits 1100
        // ms, so the returned screen has already applied its first answers.
        Activity grab = routeTo("13800000002", "/Mall/qj", "1");
        List<String> texts = Start.texts(grab.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("奖品: 0张砍价券+商品1") && texts.contains("已有1人参加，还差2人开奖"));
        click(grab, R.id.canyu);
        // The canyu tap raises a confirmation dialog, and only its ok button sends the join; the
        // parameters sent are read back from ApiServer below.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        settle();
        assertEquals("202601040002", ApiServer.lastParams("CouponGoods/joinCouponOrders").get("order_num"));
        texts = Start.texts(grab.getWindow().getDecorView());
        // The participant count moves from 1 to 2 and the number still needed from 2 to 1, which
        // shows the screen itself refreshed after joining.
        assertTrue(texts.toString(), texts.contains("已有2人参加，还差1人开奖"));
        assertTrue(Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("查看详情"));
    }

    @Test
    public void joiningAGrabWhoseGoodsDidNotLoadSaysSo() throws Exception {
        // Id 99 matches no grab goods, so nothing is loaded when the join is confirmed, and the
        // expected toast is the one checked below.
        Activity grab = routeTo("13800000002", "/Mall/qj", "99");
        click(grab, R.id.canyu);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        settle();
        assertEquals("获取数据失败，请稍后再试105", toast());
    }

    @Test
    public void searchingFromACategoryTabSearchesTheTypedWord() throws Exception {
        logIn("13800000002", "123456");
        Activity area = open(CouponGrabArea.class, null);
        // The pager is then moved to page 1 so the search runs from a category tab rather than the
        // first page; the following later() lets that page load first.
        later();
        ((androidx.viewpager.widget.ViewPager) area.findViewById(R.id.view_pager)).setCurrentItem(1);
        later();
        type(area, R.id.ss, "商品1");
        click(area, R.id.ss_bt);
        assertEquals("商品1", ApiServer.lastParams("CouponGoods/list").get("keyword"));
    }

    @Test
    public void aStartedGrabIsUnderWayUntilDrawn() throws Exception {
        Activity grab = routeTo("13800000002", "/Mall/qj", "3");
        click(grab, R.id.fq);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        settle();
        // The keep button sits on the dialog shown after starting; following from the grab screen
        // yields the screen that button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.keep).performClick(); // 查看详情
        Activity details = Start.follow(grab);
        later();
        String state = ((android.widget.TextView) details.findViewById(R.id.dao)).getText().toString();
        // While the grab runs, the dao text starts with the countdown word, so any other text
        // means the grab was shown as already drawn.
        assertTrue("not ended: " + state, state.startsWith("倒计时"));
    }

    @Test
    public void redeemingAPrizeShowsTheDefaultAddress() throws Exception {
        logIn("13800000001", "123456");
        // The goods id is set on the companion object before the screen opens, because the screen
        // is opened here with no Intent.
        RedeemPrizes.Companion.setGoodsId("1");
        Activity redeem = open(RedeemPrizes.class, null);
        later();
        List<String> texts = Start.texts(redeem.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("北京市北京市东城区东华门街道地址1"));
    }
}
