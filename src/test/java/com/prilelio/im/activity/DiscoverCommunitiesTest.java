package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 18: 热门圈子 lists communities; one opens its info screen and is joined, and its chat opens though the info screen is gone by the answer. */
public class DiscoverCommunitiesTest extends ChatTestBase {

    @Test
    public void aHotCommunityIsOpenedAndJoined() throws Exception {
        NimCloud.createTeam("1", "圈子1", "im1", 500);
        logIn("13800000002", "123456");
        Activity hot = open(GroupHotActivity.class, new Intent().putExtra("type", 1).putExtra("title", "热门圈子"));
        assertTrue(texts(hot).toString(), texts(hot).contains("圈子2"));
        Activity info = tapRow(hot, "圈子2");
        assertEquals(GroupInfoActivity.class, info.getClass());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1500));
        info.findViewById(R.id.btn_submit).performClick(); // 申请加入: the screen finishes at once
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(info); // gone before the server answers, as on a device
        Activity chat = follow(info);
        assertEquals("1", ApiServer.lastParams("Group/inter_group").get("yunxin_id"));
        assertTrue(NimCloud.team("1").getMembers().contains("im2"));
        assertEquals(TeamMessageActivity.class, chat.getClass());
    }
}
