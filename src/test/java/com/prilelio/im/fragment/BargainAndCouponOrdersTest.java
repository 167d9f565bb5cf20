package com.prilelio.im.fragment;

import android.app.Activity;

import com.prilelio.mall.activity.MallTestBase;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.Start;

import static org.junit.Assert.assertTrue;

/** Jobs 51 and 52: my bargain orders and my coupon-grab record list the user's orders. */
public class BargainAndCouponOrdersTest extends MallTestBase {

    @Test
    public void myBargainOrdersAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity orders = open(CatOrderActivity.class, null);
        later();
        List<String> texts = Start.texts(orders.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("商品1"));
    }

    @Test
    public void myCouponGrabsAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity record = open(CouponGrabRecord.class, null);
        later();
        String texts = Start.texts(record.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("奖品: 0张砍价券+商品1"));
    }
}
