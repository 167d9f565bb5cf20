package com.prilelio.im.activity;

import android.app.Activity;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;

import static org.junit.Assert.assertTrue;

/** Job 81: the shared earnings show the total fee of the server. */
public class SharedEarningsActivityLpTest extends WalletTestBase {

    @Test
    public void showsTheEarnings() throws Exception {
        Activity earnings = openLoggedIn(SharedEarningsActivityLp.class, null);
        assertTrue(texts(earnings).toString(), texts(earnings).toString().contains("20.00"));
    }
}
