/*
 * Checks the 聚币 exchange reached from JubiActivity. An anchor sees the rl_jubi_rechange entry,
 * exchanges an amount through Wallet/trans_jubi_price and then sees the 聚币 and balance lists both
 * updated. A user whose record has is_anchor 0 does not see the entry.
 */
package com.prilelio.im.activity;

import android.app.Activity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 聚币 are exchanged into the balance (10 聚币 for 1 元), from the 聚币 screen that an anchor sees the exchange on. */
public class JubiRechangeActivityTest extends WalletTestBase {

    @Test
    public void exchangesJubi() throws Exception {
        Activity jubi = openLoggedIn(JubiActivity.class, null);
        assertEquals("the exchange shows to an anchor", android.view.View.VISIBLE, jubi.findViewById(R.id.rl_jubi_rechange).getVisibility());
        Activity exchange = tap(jubi, R.id.rl_jubi_rechange);
        assertEquals(JubiRechangeActivity.class, exchange.getClass());
        type(exchange, R.id.input_rechange_amount, "0.5");
        tap(exchange, R.id.btn_to_rechange);
        // The amount typed in 元 is sent unchanged as money.
        assertEquals("0.5", ApiServer.lastParams("Wallet/trans_jubi_price").get("money"));
        assertEquals("兑换成功", toast());

        Activity after = reopen(JubiActivity.class, null);
        // Exchanging 0.5 元 takes 5 聚币 at 10 to 1, shown as a -5.00 entry, leaving 5.00.
        assertTrue(texts(after).toString(), texts(after).containsAll(java.util.Arrays.asList("5.00", "聚币兑换余额", "-5.00")));
        Activity balance = reopen(BalanceActivity.class, null);
        // The balance rises by 0.50, from 100.00 to 100.50, with a matching +0.50 entry.
        assertTrue(texts(balance).toString(), texts(balance).containsAll(java.util.Arrays.asList("100.50", "聚币兑换余额", "+0.50")));
    }

    @Test
    public void noExchangeForOneWhoIsNoAnchor() throws Exception {
        // Clearing is_anchor on the first user record before the screen opens is enough to hide
        // the exchange entry.
        ApiServer.records("users").get(0).put("is_anchor", 0);
        Activity jubi = openLoggedIn(JubiActivity.class, null);
        assertEquals(android.view.View.GONE, jubi.findViewById(R.id.rl_jubi_rechange).getVisibility());
    }
}
