package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 79: maker orders (a new one with its plan's name and price, cancelled, then deleted), and the offline payment that needs a bank first. */
public class StartUpOrderActivityTest extends WalletTestBase {

    @Test
    public void listsTheUnpaidOrders() throws Exception {
        Activity orders = openLoggedIn(StartUpOrderActivity.class, null);
        assertEquals(2, rows(orders));
    }

    @Test
    public void aNewOrderIsListedCancelledAndDeleted() throws Exception {
        Activity plan = openLoggedIn(StartUpMessengerActivity.class, new Intent().putExtra("plan_id", 1));
        String orderNum = tap(plan, R.id.btn_buy).getIntent().getStringExtra(PayActivity.ORDER_EXTRA);
        Activity orders = reopen(StartUpOrderActivity.class, null);
        String row = aom.ju.ss.Start.texts(row(orders, "名称1")).toString();
        assertTrue(row, row.contains("￥10.00") && row.contains("待付款"));

        tap(row(orders, "名称1").findViewById(R.id.btn_startup_order_cancel));
        tapInDialog("确定");
        assertEquals(orderNum, ApiServer.lastParams("Attract/cancel_order").get("order_num"));
        row = aom.ju.ss.Start.texts(row(orders, "名称1")).toString();
        assertTrue(row, row.contains("已取消"));

        tap(row(orders, "名称1").findViewById(R.id.btn_startup_order_delete));
        tapInDialog("确定");
        assertNull(row(orders, "名称1"));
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
