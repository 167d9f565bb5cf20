package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.Steps;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 32: the 刷店 tab pages the videos of Live/indexVideo; a like reaches the server; the 关注 page asks for the followed shops. */
public class ShopVideoFeedTest extends AppTestBase {

    @Test
    public void feedShowsVideosAndSendsLike() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        assertTrue(Steps.until(() -> ShopItemFragment2.Companion.getMy() != null && !ShopItemFragment2.Companion.getMy().getVideoList().isEmpty()));
        ShopItemFragment2 feed = ShopItemFragment2.Companion.getMy();
        assertEquals("1", ApiServer.lastParams("Live/indexVideo").get("page"));
        assertEquals(ApiServer.records("videos").size(), feed.getVideoList().size());
        View item = feed.getBinding().mRecycler.findViewHolderForAdapterPosition(0).itemView;
        item.findViewById(R.id.dianzan).performClick();
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/likevideo") != null));
        assertEquals(String.valueOf(feed.getVideoList().get(0).getId()), ApiServer.lastParams("Live/likevideo").get("id"));
        assertEquals(Integer.valueOf(1), feed.getVideoList().get(0).getGoodNum());
        assertTrue(Steps.until(() -> ApiServer.lastParams("shops/attention_list") != null));
        assertEquals("2", ApiServer.lastParams("shops/attention_list").get("type"));
    }
}
