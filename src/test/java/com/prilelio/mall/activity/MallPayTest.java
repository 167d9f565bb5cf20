/*
 * Exercises the pay screen. It is reached either from the unpaid-orders tab or opened directly
 * with an order number, a total and an isGoodsType extra. The tests pick a pay method, press pay
 * and check what Payment/pay received. They also check whether the screen finished and the user's
 * wallet in ApiServer's records. The balance path also goes through the pay-password popup, which
 * enterPayPassword types into one digit at a time.
 */
package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import aom.ju.ss.R;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The pay screen of an unpaid order of the list counts down, an Alipay payment answers unpaid through its stand-in, the balance pays the one order behind the pay password. */
public class MallPayTest extends MallTestBase {

    @Test
    public void anUnpaidOrderStaysOpenWithItsCountdown() throws Exception {
        logIn("13800000001", "123456");
        // Index 1 opens the tab of unpaid orders, whose tv_pay button leads to the pay screen.
        Activity orders = open(OrderActivity.class, new Intent().putExtra("index", 1));
        later();
        Activity pay = click(orders, R.id.tv_pay);
        later();
        String left = ((TextView) pay.findViewById(R.id.tv_pay_need)).getText().toString();
        assertTrue(left, left.startsWith("剩余"));
        click(pay, R.id.rl_pay_alipay);
        later();
        click(pay, R.id.btn_topay);
        // Choosing Alipay sends type 2 for this order, and the screen is still open afterwards.
        assertEquals("the sample order's deadline lies ahead", "202601010002", ApiServer.lastParams("Payment/pay").get("order_num"));
        assertEquals("2", ApiServer.lastParams("Payment/pay").get("type"));
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void theBalancePaysOnlyWithThePayPassword() throws Exception {
        logIn("13800000001", "123456");
        Activity pay = open(MallPayNewActivity.class, new Intent().putExtra("order_num", "202601010001")
                .putExtra("total_price", "20.00").putExtra("isGoodsType", "0"));
        later();
        click(pay, R.id.rl_pay_balance);
        later();
        click(pay, R.id.btn_topay);
        // With a wrong password nothing is sent and lastParams stays null. The later() after it
        // lets the next tap on pay count.
        enterPayPassword("654321");
        assertNull(ApiServer.lastParams("Payment/pay"));
        later();
        click(pay, R.id.btn_topay);
        enterPayPassword("123456");
        // Choosing the balance sends type 3.
        assertEquals("3", ApiServer.lastParams("Payment/pay").get("type"));
        assertTrue(pay.isFinishing());
        // 100.00 less this order's 20.00 gives 80.00; any larger drop would mean more than the one
        // order was charged.
        assertEquals("the one order's 20.00 only", "80.00", ApiServer.records("users").get(0).get("wallet_price"));
    }

    @Test
    public void thePointsMallShowsThePointsToSpend() throws Exception {
        logIn("13800000001", "123456");
        // isGoodsType 1 opens the same screen in points-mall mode.
        Activity pay = open(MallPayNewActivity.class, new Intent().putExtra("order_num", "202601010001")
                .putExtra("total_price", "20.00").putExtra("isGoodsType", "1"));
        later();
        // In this mode the tip names points rather than the balance.
        assertEquals("可用积分100.00", ((TextView) pay.findViewById(R.id.tv_pay_balance_tip)).getText().toString());
    }
}
