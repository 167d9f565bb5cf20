/*
 * Opens the wallet overview and the balance list as a logged-in user against the fake server. The
 * first test checks the balance figure and the coupon count, then taps through to BalanceActivity
 * and checks that it requested the trades. The second test attaches a type-3 list fragment to the
 * balance screen and waits for its rows to be laid out.
 */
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
        // The coupon count shows 1, the size of the seeded 砍价券 list.
        assertEquals("the one coupon of 砍价券's list", "1", ((android.widget.TextView) purse.findViewById(R.id.kanjiaquan)).getText().toString());
        Activity balance = tap(purse, R.id.yue);
        assertEquals(BalanceActivity.class, balance.getClass());
        assertNotNull(ApiServer.lastParams("Trades/get_price_trades"));
    }

    @Test
    public void aBalanceListOfType3ShowsItsTrades() throws Exception {
        androidx.fragment.app.FragmentActivity balance = (androidx.fragment.app.FragmentActivity) openLoggedIn(BalanceActivity.class, null);
        // The fragment is created through its companion factory with type 3, then added
        // synchronously by commitNow so that its view exists before settle runs.
        com.prilelio.im.activity.YuEListFragment list = com.prilelio.im.activity.YuEListFragment.Companion.getMy("3");
        balance.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        aom.ju.ss.Start.settle();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // rows lay out on a frame
        // The expected date text comes from the same TimeUtil formatter, so the assertion follows
        // that helper's format rather than a hard-coded string.
        String day = com.netease.nim.uikit.common.util.sys.TimeUtil.getDateStrings(1767225600000L);
        assertTrue(aom.ju.ss.Start.texts(list.getView()).toString(), aom.ju.ss.Start.texts(list.getView()).contains(day));
    }
}
