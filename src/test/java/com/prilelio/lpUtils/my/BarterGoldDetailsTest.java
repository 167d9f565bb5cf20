/*
 * Opens the barter-gold ledger as a logged-in user, checks that it called barter_gold/bill, and
 * counts two rows.
 */
package com.prilelio.lpUtils.my;

import android.app.Activity;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

/** The 易货金 ledger lists the bills of the server. */
public class BarterGoldDetailsTest extends WalletTestBase {

    @Test
    public void listsTheBills() throws Exception {
        Activity ledger = openLoggedIn(BarterGoldDetails.class, null);
        assertNotNull(ApiServer.lastParams("barter_gold/bill"));
        assertEquals(2, rows(ledger));
    }
}
