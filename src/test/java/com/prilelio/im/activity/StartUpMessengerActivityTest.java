package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 77 and 71: a plan order goes to the payment screen; WeChat and Alipay leave it unpaid (Alipay ends on the failure screen) until a test sets it paid. */
public class StartUpMessengerActivityTest extends WalletTestBase {

    @Test
    public void aPlanOrderStaysUnpaid() throws Exception {
        Activity plan = openLoggedIn(StartUpMessengerActivity.class, new Intent().putExtra("plan_id", 1));
        Activity pay = tap(plan, R.id.btn_buy);
        assertEquals(PayActivity.class, pay.getClass());
        String orderNum = pay.getIntent().getStringExtra(PayActivity.ORDER_EXTRA);

        tap(pay, R.id.btn_topay);
        assertNull("WeChat pays in its mini program, not through the server", ApiServer.lastParams("Payment/pay"));

        tap(pay, R.id.rl_pay_alipay);
        Activity failed = tap(pay, R.id.btn_topay);
        assertEquals("2", ApiServer.lastParams("Payment/pay").get("type"));
        assertEquals("Alipay answers unpaid", StartUpPayFailedActivity.class, failed.getClass());

        Map<String, Object> order = ApiServer.records("plan_orders").get(ApiServer.records("plan_orders").size() - 1);
        assertEquals(orderNum, String.valueOf(order.get("order_num")));
        assertEquals("0", String.valueOf(order.get("pay_status")));

        // Once paid (a test's own call), the order's detail shows it paid: no pay button.
        ApiServer.markPaid(orderNum);
        Activity detail = open(StartUpOrderDetailActivity.class, new Intent().putExtra("OrderNum", orderNum));
        assertEquals(View.GONE, detail.findViewById(R.id.submit_pay).getVisibility());
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
        String made = ((android.widget.TextView) detail.findViewById(R.id.tv_offline_pay_createtime)).getText().toString();
        assertTrue(made, made.startsWith(today));
    }
}
