package com.prilelio.mall.activity;

import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** Job 76: the bargain coupons and earnings come from the server, page by page. */
public class MyBargainActivityTest extends WalletTestBase {

    @Test
    public void asksForTheFirstPage() throws Exception {
        openLoggedIn(MyBargainActivity.class, new Intent().putExtra("noShowHead", 1));
        assertEquals("1", ApiServer.lastParams("MemberInfo/getAllUserCouponAndEarnFee").get("page"));
    }
}
