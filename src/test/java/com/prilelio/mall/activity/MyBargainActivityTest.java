package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bargain coupons and earnings come from the server, page by page. */
public class MyBargainActivityTest extends WalletTestBase {

    @Test
    public void asksForTheFirstPage() throws Exception {
        Activity bargain = openLoggedIn(MyBargainActivity.class, new Intent().putExtra("noShowHead", 1));
        assertEquals("1", ApiServer.lastParams("MemberInfo/getAllUserCouponAndEarnFee").get("page"));
        // user 1's coupon and earnings
        assertTrue(texts(bargain).toString(), texts(bargain).containsAll(java.util.Arrays.asList("砍价券", "¥10.00", "¥0.00")));
    }
}
