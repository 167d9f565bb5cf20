/*
 * Logs in and registers a second chat account in the fake NIM cloud, then sends a text message as
 * that account to the first. frames lets the screen catch up. The recent-conversation list must
 * then show the sender's display name, the message text and an unread count of 1.
 */
package com.prilelio.im.fragment;

import android.app.Activity;

import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.Start;

import static org.junit.Assert.assertTrue;

/** The 社群 tab lists the recent conversations with their unread counts. */
public class RecentConversationsTest extends ChatTestBase {

    @Test
    public void aMessageFromAnotherAccountShowsWithItsUnreadCount() throws Exception {
        Activity main = logIn("13800000001", "123456");
        NimCloud.addUser("13800000002", "小二", null);
        NimCloud.sendAs("13800000002", MessageBuilder.createTextMessage("13800000001", SessionTypeEnum.P2P, "晚上好"));
        frames();
        List<String> row = Start.texts(main.findViewById(R.id.rv_immsg));
        assertTrue(row.toString(), row.contains("小二") && row.contains("晚上好") && row.contains("1"));
    }
}
