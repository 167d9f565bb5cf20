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

/** A plan order goes to the payment screen; WeChat and Alipay leave it unpaid (Alipay ends on the failure screen) until a test sets it paid. */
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

    /** From the launcher, + → 创业使者 → 立即购买, paid with the pay password, gives maker rights: 我的's 设置店铺 opens 门店地址. */
    @Test
    public void aPaidPlanOpensTheMakerEntriesOfMine() throws Exception {
        Activity main = aom.ju.ss.Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        tap(main.findViewById(R.id.ll_home_add));
        tap(aom.ju.ss.Steps.dialogWith(R.id.img_2).findViewById(R.id.img_2));
        Activity pay = tap(aom.ju.ss.Start.follow(main), R.id.btn_buy);
        tap(pay, R.id.rl_pay_balance);
        tap(pay, R.id.btn_topay);
        enterPayPassword("123456");
        assertEquals(StartUpRightsActivity.class, aom.ju.ss.Start.follow(pay).getClass());

        openMineTab(main);
        assertEquals("设置店铺 shows once the paid plan gives maker rights", ShopAddressActivity.class, tap(main, R.id.ll_set_shop).getClass());
    }

    /** The + sheet, open while the screen turns (the activity is made anew), still opens 创业使者's plan. */
    @Test
    public void theAddSheetStillOpensThePlanAfterTheScreenTurns() throws Exception {
        Activity main = aom.ju.ss.Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        tap(main.findViewById(R.id.ll_home_add));
        main.recreate();
        settle();
        tap(aom.ju.ss.Steps.dialogWith(R.id.img_2).findViewById(R.id.img_2));
        assertEquals(StartUpMessengerActivity.class, aom.ju.ss.Start.follow(main).getClass());
    }
}
