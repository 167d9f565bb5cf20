package com.prilelio.merchant;

import android.app.Activity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 57: 商户中心 of an approved shop shows the dashboard with the shop and its counts. */
public class DashboardTest extends MerchantTestBase {

    @Test
    public void approvedShopOpensTheDashboard() throws Exception {
        Activity mine = dashboard();
        assertTrue(texts(mine).toString(), texts(mine).contains("店铺1") && texts(mine).contains("简介1"));
        assertEquals("1", ApiServer.lastParams("Shops/getShop").get("shop_id"));
        assertEquals("1", ApiServer.lastParams("Shops/getCount").get("shop_id"));
    }
}
