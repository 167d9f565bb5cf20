/*
 * Checks that TalkUtil.talkAssistant opens a one-to-one chat with the given account. User 1 sends
 * 你好 through the chat's first EditText and 发送. The test then reads, as user 2, the P2P history and
 * the first recent contact, which must show one unread message.
 */
package com.prilelio.im.utils;

import android.app.Activity;
import android.widget.EditText;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.Start;

import static org.junit.Assert.assertEquals;

/** TalkUtil.talkAssistant opens the one-to-one chat; a text sent reaches the other account. */
public class OneToOneChatTest extends ChatTestBase {

    @Test
    public void aTextSentReachesTheOtherAccountUnread() throws Exception {
        Activity main = logIn("13800000001", "123456");
        TalkUtil.talkAssistant(main, "13800000002");
        Activity chat = follow(main);
        assertEquals(P2PMessageActivity.class, chat.getClass());
        EditText input = first(chat.getWindow().getDecorView(), EditText.class);
        input.setText("你好");
        tapText(chat, "发送");
        // The history is keyed by the reader, user 2, and the peer, user 1; its last entry must be
        // the new text.
        List<IMMessage> got = NimCloud.history("13800000002", "13800000001", SessionTypeEnum.P2P);
        assertEquals("你好", got.get(got.size() - 1).getContent());
        // The first recent contact of user 2 is taken to be this conversation, and its single
        // unread message is the text just sent.
        RecentContact recent = NimCloud.recents("13800000002").get(0);
        assertEquals(1, recent.getUnreadCount());
    }
}
