package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 68: the balance bills list the trades of the server. */
public class BalanceBillListActivityTest extends WalletTestBase {

    @Test
    public void listsTheTrades() throws Exception {
        Activity bills = openLoggedIn(BalanceBillListActivity.class, new Intent().putExtra("index", 0));
        assertEquals(2, rows(bills));
        assertNotNull(ApiServer.lastParams("Trades/get_price_trades"));
    }
}
