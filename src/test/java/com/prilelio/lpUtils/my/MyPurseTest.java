package com.prilelio.lpUtils.my;

import android.app.Activity;

import com.prilelio.im.activity.BalanceActivity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The wallet overview shows the balances of the profile and opens the balance screen. */
public class MyPurseTest extends WalletTestBase {

    @Test
    public void showsTheBalancesAndOpensTheBalanceScreen() throws Exception {
        Activity purse = openLoggedIn(myPurse.class, null);
        assertTrue(texts(purse).toString(), texts(purse).contains("10.00"));
        assertEquals("the one coupon of 砍价券's list", "1", ((android.widget.TextView) purse.findViewById(R.id.kanjiaquan)).getText().toString());
        Activity balance = tap(purse, R.id.yue);
        assertEquals(BalanceActivity.class, balance.getClass());
        assertNotNull(ApiServer.lastParams("Trades/get_price_trades"));
    }
}
