/*
 * Logs in, enters 5 on the recharge screen and taps the recharge button. The pay screen must then
 * carry the number of the first recharges record, which is still unpaid.
 */
package com.prilelio.im.activity;

import android.app.Activity;

import org.junit.Test;

import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** A recharge makes an unpaid order and opens the payment screen for it. */
public class RechargeJubiTwoActivityTest extends WalletTestBase {

    @Test
    public void rechargeOpensThePaymentScreenForAnUnpaidOrder() throws Exception {
        Activity recharge = openLoggedIn(RechargeJubiTwoActivity.class, null);
        type(recharge, R.id.num, "5");
        Activity pay = tap(recharge, R.id.cz);
        assertEquals(PayActivity.class, pay.getClass());
        Map<String, Object> order = ApiServer.records("recharges").get(0);
        // The record's order_no is what PayActivity receives as ORDER_EXTRA.
        assertEquals(String.valueOf(order.get("order_no")), pay.getIntent().getStringExtra(PayActivity.ORDER_EXTRA));
        assertEquals("0", String.valueOf(order.get("pay_status")));
    }
}
