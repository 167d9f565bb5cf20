package com.prilelio.im.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shared earnings show the total fee of the server, under one header however many pages are loaded. */
public class SharedEarningsActivityLpTest extends WalletTestBase {

    @Test
    public void showsTheEarnings() throws Exception {
        Activity earnings = openLoggedIn(SharedEarningsActivityLp.class, null);
        assertTrue(texts(earnings).toString(), texts(earnings).toString().contains("20.00"));
    }

    @Test
    public void aFurtherPageAddsNoSecondHeader() throws Exception {
        // Ten more earnings make the first page full, so load-more asks for the second.
        List<Map<String, Object>> incomes = ApiServer.records("incomes");
        for (int i = 0; i < 10; i++) incomes.add(new HashMap<>(incomes.get(0)));
        Activity earnings = openLoggedIn(SharedEarningsActivityLp.class, null);
        assertEquals("the header and a full page of earnings", 11, rows(earnings));
        pullUp(earnings.findViewById(R.id.small));
        assertEquals("2", ApiServer.lastParams("Attract/get_member_income_no_tow_level").get("page"));
        assertEquals(13, rows(earnings));
    }

    @Test
    public void aPartialPageIsTheLast() throws Exception {
        Activity earnings = openLoggedIn(SharedEarningsActivityLp.class, null);
        pullUp(earnings.findViewById(R.id.small));
        assertEquals("1", ApiServer.lastParams("Attract/get_member_income_no_tow_level").get("page"));
        assertEquals(3, rows(earnings));
    }

    /** Scrolls the list to its end, drags it up by 300 px and lets go, as a finger asks for the next page. */
    private static void pullUp(View layout) {
        RecyclerView list = layout.findViewById(R.id.mRecycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        drag(layout, 350, 50);
    }
}
