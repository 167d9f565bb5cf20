package com.prilelio.im.fragment;

import android.app.Activity;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;
import com.prilelio.im.activity.MainActivity;

import org.junit.Test;

import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** Job 29: 我的 → 店长群 joins team 2851880281 on the server, then its chat opens. */
public class ShopOwnersGroupTest extends ChatTestBase {

    @Test
    public void theShopOwnersGroupIsJoinedAndOpened() throws Exception {
        MainActivity main = (MainActivity) logIn("13800000001", "123456");
        main.mViewPager.setCurrentItem(2);
        frames();
        Activity chat = tap(main, R.id.ll_custom);
        assertEquals("2851880281", ApiServer.lastParams("Group/inter_group").get("yunxin_id"));
        assertEquals(TeamMessageActivity.class, chat.getClass());
    }
}
