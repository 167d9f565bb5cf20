/*
 * Checks that TalkUtil.talkGroup opens a team chat that loads its group data and ads from the
 * server and sends text to the team. Team 1 is created in NimCloud, and user 1 logs in and opens
 * it. The test then follows the started activity, types into the first EditText, taps 发送, and
 * reads the team history as the other member.
 */
package com.prilelio.im.utils;

import android.app.Activity;
import android.widget.EditText;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** TalkUtil.talkGroup opens the group chat with its server data and ad strip; a text reaches the members. */
public class GroupChatTest extends ChatTestBase {

    @Test
    public void theGroupChatLoadsItsGroupAndAdsAndSendsToTheMembers() throws Exception {
        // User 2 is made owner and user 1 is added as a member, so the logged-in account belongs
        // to the team.
        NimCloud.createTeam("1", "圈子1", "13800000002", 500, "13800000001");
        Activity main = logIn("13800000001", "123456");
        TalkUtil.talkGroup(main, "1");
        Activity chat = follow(main);
        assertEquals(TeamMessageActivity.class, chat.getClass());
        assertNotNull(ApiServer.lastParams("Group/get_group_data"));
        // The ad request is scoped by group_id; 标题3 is expected among the screen texts from that
        // reply.
        assertEquals("1", ApiServer.lastParams("Advertisement/get_advertisements").get("group_id"));
        assertTrue(texts(chat).toString(), texts(chat).contains("标题3"));
        first(chat.getWindow().getDecorView(), EditText.class).setText("大家好");
        tapText(chat, "发送");
        // The history is read as user 2 for team 1, and its last message must be the one just
        // sent.
        List<IMMessage> got = NimCloud.history("13800000002", "1", SessionTypeEnum.Team);
        assertEquals("大家好", got.get(got.size() - 1).getContent());
        assertTrue(texts(chat).contains("大家好"));
    }
}
