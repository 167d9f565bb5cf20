/*
 * Covers the bargain and coupon screens against the fake mall server. A bargain started from the
 * mall appears in my bargain orders and opens its order detail. The bargain task shows the credit
 * still needed for the next level, or the top-level text. Other tests cover the bargained-goods
 * tab opening its product, the coupon-grab record listing prizes, and a second user cutting a
 * bargain order. Each test logs in first and waits with later before reading view texts.
 */
package com.prilelio.im.fragment;

import android.app.Activity;
import android.content.Intent;

import com.prilelio.mall.activity.MallTestBase;
import com.prilelio.mall.activity.ProductDetailsActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My bargain orders and my coupon-grab record list the user's orders, a bargain order opens its order; a helper cuts a bargain order. */
public class BargainAndCouponOrdersTest extends MallTestBase {

    @Test
    public void aBargainStartedIsListedAndShowsItsOrder() throws Exception {
        logIn("13800000001", "123456");
        // buyNow with the bargain mall type opens the product, and btn_buy starts the bargain. The
        // new order's number is taken from the last row of the server's orders table.
        click(buyNow("砍价商城"), R.id.btn_buy); // the bargain's order
        List<Map<String, Object>> mall = ApiServer.records("orders");
        Object num = mall.get(mall.size() - 1).get("order_num");
        Activity orders = open(CatOrderActivity.class, null);
        later();
        List<String> texts = Start.texts(orders.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("商品1") && texts.contains("正在砍价中"));
        Activity detail = click(orders, R.id.look); // 查看
        later();
        texts = Start.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("订单编号： " + num)) && texts.contains("商品1") && texts.contains("商品总价"));
        // getLocationInWindow fills x and then y. Comparing index 1 therefore checks that the
        // toolbar's top edge lies above the goods block's top edge.
        int[] bar = new int[2], goods = new int[2];
        detail.findViewById(R.id.toolbar).getLocationInWindow(bar);
        detail.findViewById(R.id.ll_product).getLocationInWindow(goods);
        assertTrue("the title bar stands above the order's goods", bar[1] < goods[1]);
    }

    @Test
    public void myBargainTaskShowsTheCreditLeftToTheNextLevel() throws Exception {
        logIn("13800000001", "123456"); // a credit value of 10.00: level 1, which ends at 2000
        Activity task = open(com.prilelio.im.activity.mine.MasterChopTaskActivity.class, null);
        // 2000 − 10.0 = 1990.0 is the gap shown for the level-1 user.
        assertEquals("距离下一级还差1990.0信用值", ((android.widget.TextView) task.findViewById(R.id.tvGap)).getText().toString());
    }

    @Test
    public void myBargainTaskAboveTheTopBoundShowsTheTopLevel() throws Exception {
        // With a credit value of 150000.00, no gap is shown, only the top-level text.
        ApiServer.records("users").get(0).put("wallet_credit_value", "150000.00");
        logIn("13800000001", "123456");
        Activity task = open(com.prilelio.im.activity.mine.MasterChopTaskActivity.class, null);
        assertEquals("已达到最高等级信用值", ((android.widget.TextView) task.findViewById(R.id.tvGap)).getText().toString());
    }

    @Test
    public void myBargainsShowAndOpenTheirOwnGoods() throws Exception {
        logIn("13800000001", "123456");
        Activity orders = open(CatOrderActivity.class, null);
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.contentContainer)).setCurrentItem(1); // 我砍价的商品
        later();
        List<String> texts = Start.texts(orders.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("订单编号:1") && texts.contains("订单编号:2"));
        // The row for 商品2 is found by its text, then climbed parent by parent until an ancestor
        // holds a look button. The loop throws NullPointerException if no ancestor has one. The
        // click passes productId 2 to the screen it starts.
        android.view.View row = aom.ju.ss.Steps.find(orders.getWindow().getDecorView(),
                v -> v instanceof android.widget.TextView && "商品2".contentEquals(((android.widget.TextView) v).getText()));
        while (row.findViewById(R.id.look) == null) row = (android.view.View) row.getParent();
        row.findViewById(R.id.look).performClick();
        assertEquals("2", Start.follow(orders).getIntent().getStringExtra("productId"));
    }

    @Test
    public void myCouponGrabsAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity record = open(CouponGrabRecord.class, null);
        later();
        String texts = Start.texts(record.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("奖品: 0张砍价券+商品1"));
    }

    @Test
    public void aHelperCutsTheOrderAndIsListedAmongItsCutters() throws Exception {
        logIn("13800000002", "123456");
        // The second user opens product 1 as a bargain item carrying the first user's order
        // number. Its cutters list then shows 用户1 with the help-cut button.
        Activity details = open(ProductDetailsActivity.class, new Intent().putExtra("productId", "1")
                .putExtra("type", "砍价商城").putExtra("order_num", "202601050001"));
        later();
        Activity cutters = click(details, R.id.rl_choiceness_commodity);
        later();
        List<String> texts = Start.texts(cutters.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("用户1") && texts.contains("帮砍一刀"));
        click(cutters, R.id.cutAKnife);
        // The cut request carries goods_id 1, cut_user_id 1 and the order number from the intent.
        // After the list reloads, 用户2 shows as having cut and the button is no longer offered.
        Map<String, String> cut = ApiServer.lastParams("CutOrder/sendCutOrder");
        assertEquals("1", cut.get("goods_id"));
        assertEquals("1", cut.get("cut_user_id"));
        assertEquals("202601050001", cut.get("order_num"));
        later();
        Activity again = click(details, R.id.rl_choiceness_commodity);
        later();
        texts = Start.texts(again.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("用户2") && texts.contains("已砍") && !texts.contains("帮砍一刀"));
    }

    @Test
    public void aBargainOrderCarryingItsOwnersNameListsItsCutters() throws Exception {
        logIn("13800000002", "123456");
        // Only the owner's name is set on the seeded cut order. The detail screen itself, without
        // opening the cutters list, must show that owner and the help-cut button.
        ApiServer.records("cut_orders").get(0).put("user_name", "用户1"); // the order's owner, by name
        Activity details = open(ProductDetailsActivity.class, new Intent().putExtra("productId", "1")
                .putExtra("type", "砍价商城").putExtra("order_num", "202601050001"));
        later();
        List<String> texts = Start.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("用户1") && texts.contains("帮砍一刀"));
    }
}
