package com.prilelio.im.activity;

import android.app.Activity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** Job 74: 聚币 are exchanged into the balance. */
public class JubiRechangeActivityTest extends WalletTestBase {

    @Test
    public void exchangesJubi() throws Exception {
        Activity exchange = openLoggedIn(JubiRechangeActivity.class, null);
        type(exchange, R.id.input_rechange_amount, "0.5");
        tap(exchange, R.id.btn_to_rechange);
        assertEquals("0.5", ApiServer.lastParams("Wallet/trans_jubi_price").get("money"));
        assertEquals("兑换成功", toast());
    }
}
