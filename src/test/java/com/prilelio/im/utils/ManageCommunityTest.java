package com.prilelio.im.utils;

import android.app.Activity;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertTrue;

/** Job 21: the owner dissolves the community from the team info screen, by its server id. */
public class ManageCommunityTest extends ChatTestBase {

    @Test
    public void theOwnerDissolvesTheCommunity() throws Exception {
        NimCloud.createTeam("1", "圈子1", "im1", 500, "im2");
        Activity main = logIn("13800000001", "123456");
        TalkUtil.talkGroup(main, "1");
        Activity chat = follow(main);
        Activity info = tapText(chat, "群资料");
        tapText(info, "解散群");
        String groupId = ApiServer.lastParams("Group/remove_group").get("yunxin_id");
        boolean ofTheTeam = false;
        for (java.util.Map<String, Object> group : ApiServer.records("groups")) {
            ofTheTeam |= groupId.equals(String.valueOf(group.get("id"))) && "1".equals(String.valueOf(group.get("yunxin_id")));
        }
        assertTrue("the server id of team 1", ofTheTeam);
    }
}
