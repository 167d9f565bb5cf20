/*
 * Covers the two outcomes of choosing the balance on the pay screen. In the first, a plan order is
 * paid through the pay-password popup. In the second, an order asks for more than the balance.
 * Results are read from the toast, the screen that follows, and ApiServer's plan_orders and users
 * records.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** Paying from the balance through the pay-password popup, and a balance below the amount. */
public class PayActivityTest extends WalletTestBase {

    @Test
    public void theBalancePaysAPlanOrderWithThePayPassword() throws Exception {
        Activity plan = openLoggedIn(StartUpMessengerActivity.class, new Intent().putExtra("plan_id", 1));
        Activity pay = tap(plan, R.id.btn_buy);
        // The order number the buy tap hands to the pay screen is kept so the paid record can be
        // matched to it.
        String orderNum = pay.getIntent().getStringExtra(PayActivity.ORDER_EXTRA);
        tap(pay, R.id.rl_pay_balance);
        tap(pay, R.id.btn_topay);
        enterPayPassword("123456");

        assertEquals("支付成功", toast());
        assertEquals(StartUpRightsActivity.class, aom.ju.ss.Start.follow(pay).getClass());
        // The newest plan_orders record is taken, then checked to carry the same order number and
        // pay_status 1.
        Map<String, Object> order = ApiServer.records("plan_orders").get(ApiServer.records("plan_orders").size() - 1);
        assertEquals(orderNum, String.valueOf(order.get("order_num")));
        assertEquals("1", String.valueOf(order.get("pay_status")));
        // The first users record holds the balance after the plan is paid.
        assertEquals("90.00", ApiServer.records("users").get(0).get("wallet_price"));
    }

    @Test
    public void aBalanceBelowTheAmountIsRefused() throws Exception {
        // The pay screen is opened directly with a 200.00 order, so no purchase screen is
        // involved.
        Activity pay = openLoggedIn(PayActivity.class, new Intent().putExtra(PayActivity.ORDER_EXTRA, "202601010001")
                .putExtra(PayActivity.AMOUNT_EXTRA, "200.00").putExtra(PayActivity.STATE_EXTRA, 11));
        tap(pay, R.id.rl_pay_balance);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_connect);
        assertEquals("余额不足，请使用其他支付方式或先充值~", text.getText().toString());
        // After the refusal, the WeChat row still shows -200.0 and the balance row stays empty, so
        // the selection did not move.
        assertEquals("the choice stays on WeChat", "-200.0", ((TextView) pay.findViewById(R.id.tv_paywx_amount)).getText().toString());
        assertEquals("", ((TextView) pay.findViewById(R.id.tv_paybalance_amount)).getText().toString());
    }
}
