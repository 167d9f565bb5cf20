package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 79: maker orders, and the offline payment that needs a bank first. */
public class StartUpOrderActivityTest extends WalletTestBase {

    @Test
    public void listsTheUnpaidOrders() throws Exception {
        Activity orders = openLoggedIn(StartUpOrderActivity.class, null);
        assertEquals(2, rows(orders));
    }

    @Test
    public void offlinePaymentWithoutABankIsRefused() throws Exception {
        Activity offline = openLoggedIn(StartUpOfflinePayActivity.class, new Intent().putExtra("OrderNum", "202601010001"));
        tap(offline, R.id.submit_offline_pay);
        assertEquals("请选择银行", toast());
        assertNull(ApiServer.lastParams("Attract/add_payoffline"));
    }
}
