/*
 * Checks the balance bill list, whose tab is chosen by the "index" extra. Index 0 lists the trades
 * that Trades/get_price_trades returns. Index 3 lists the 预估收入 estimates with order number, amount
 * pair and a date formatted by TimeUtil. An estimate whose cut_time is removed must still appear.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The balance bills list the trades of the server, and the 预估收入 tab the estimates with their time. */
public class BalanceBillListActivityTest extends WalletTestBase {

    @Test
    public void listsTheTrades() throws Exception {
        Activity bills = openLoggedIn(BalanceBillListActivity.class, new Intent().putExtra("index", 0));
        // The sample trade records yield exactly two rows.
        assertEquals(2, rows(bills));
        assertNotNull(ApiServer.lastParams("Trades/get_price_trades"));
    }

    @Test
    public void theEstimateTabListsTheEstimates() throws Exception {
        Activity bills = openLoggedIn(BalanceBillListActivity.class, new Intent().putExtra("index", 3));
        // The expected date comes from the app's own formatter, so the assertion does not depend
        // on the test machine's zone or locale.
        String day = com.netease.nim.uikit.common.util.sys.TimeUtil.getDateStrings(1767225600000L);
        assertTrue(texts(bills).toString(), texts(bills).containsAll(java.util.Arrays.asList("订单号:202601010001", "10.00+1.00", day)));
    }

    @Test
    public void anEstimateWithoutItsTimeIsListed() throws Exception {
        // Removing cut_time from the first estimate record before the screen opens checks that its
        // row is still built without a time.
        ApiServer.records("estimates").get(0).remove("cut_time");
        Activity bills = openLoggedIn(BalanceBillListActivity.class, new Intent().putExtra("index", 3));
        assertTrue(texts(bills).toString(), texts(bills).contains("订单号:202601010001"));
    }
}
