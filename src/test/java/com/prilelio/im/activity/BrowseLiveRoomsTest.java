/*
 * Checks the live entry points. From the main screen the live entry opens LivingActivity.
 * LiveActivity fills its list from Alive/get_alives, shows each room's city unclipped, and opens
 * LiveSearchActivity from its search icon.
 */
package com.prilelio.im.activity;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Steps;

import org.junit.Test;
import org.robolectric.annotation.Config;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 社群 → 直播 goes to the rooms being live; the live home lists the rooms of Alive/get_alives and opens the search. */
public class BrowseLiveRoomsTest extends AppTestBase {

    @Test
    @Config(qualifiers = "h640dp")
    public void liveEntryAndRoomList() throws Exception {
        Activity main = Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Steps.aSecondLater();
        assertEquals(LivingActivity.class, Steps.reach(click(main, R.id.rl_live), LivingActivity.class).getClass());

        Activity home = open(LiveActivity.class, null);
        RecyclerView rooms = home.findViewById(R.id.base_recycler_view);
        assertTrue(Steps.until(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0));
        // The row count equals the number of alives records, so the list adds no header or footer
        // rows.
        assertEquals(ApiServer.records("alives").size(), rooms.getAdapter().getItemCount());
        android.view.View city = rooms.findViewById(R.id.tv_alive_address);
        android.graphics.Rect shown = new android.graphics.Rect();
        // A visible rect as tall as the view means the city line is not cut off by the row or the
        // screen.
        assertTrue("a room's title and city show in the list", city.getGlobalVisibleRect(shown) && shown.height() == city.getHeight());
        assertEquals(LiveSearchActivity.class, Steps.reach(click(home, R.id.iv_live_search), LiveSearchActivity.class).getClass());
    }
}
