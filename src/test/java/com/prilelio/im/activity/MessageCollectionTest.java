/*
 * Collects and forwards chat messages through NimCloud and ApiServer. The first test receives a
 * text from 13800000002, long-presses it in the chat and picks the first menu item. It then
 * expects Collection/add_collection to carry the text and 我的收藏 to list it. The second test turns
 * the first stored collection into a location, long-presses its 地址 row and forwards it to the
 * first contact picked, then expects the newest message in that P2P history to be a location.
 */
package com.prilelio.im.activity;

import android.app.Activity;

import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.utils.TalkUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A long-pressed message is collected and shows in 我的收藏. */
public class MessageCollectionTest extends ChatTestBase {

    @Test
    public void aLongPressedMessageIsCollectedAndListed() throws Exception {
        // The sender must exist in NimCloud before it can send to the logged-in user.
        NimCloud.addUser("13800000002", "小二", null);
        Activity main = logIn("13800000001", "123456");
        NimCloud.sendAs("13800000002", MessageBuilder.createTextMessage("13800000001", SessionTypeEnum.P2P, "记住这句话"));
        TalkUtil.talkAssistant(main, "13800000002");
        Activity chat = follow(main);
        withText(chat.getWindow().getDecorView(), "记住这句话").performLongClick();
        frames();
        // Item 0 of the long-press menu is the one that collects the message.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        frames();
        // Only containment is checked, so the content sent may hold more than the message text.
        assertTrue(ApiServer.lastParams("Collection/add_collection").get("content").contains("记住这句话"));
        Activity list = open(CollectActivity.class, null);
        assertTrue(texts(list).toString(), texts(list).contains("记住这句话"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCollectedLocationIsForwardedToThePickedSession() throws Exception {
        NimCloud.addUser("13800000002", "小二", null);
        logIn("13800000001", "123456");
        NimCloud.sendAs("13800000002", MessageBuilder.createTextMessage("13800000001", SessionTypeEnum.P2P, "你好"));
        ((java.util.Map<String, Object>) ApiServer.records("collections").get(0).get("content")).put("msgType", "location");
        // With msgType set to location in the first collection record, the list shows that entry
        // with a 地址 line whose parent row takes the long press.
        Activity list = open(CollectActivity.class, null);
        ((android.view.View) withText(list.getWindow().getDecorView(), "地址").getParent()).performLongClick();
        frames();
        // 转发 in the long-press dialog leads to the contact picker, which Steps.pickFirstContact
        // completes.
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转发").performClick();
        aom.ju.ss.Steps.pickFirstContact(list);
        // The newest message between the two accounts must be the forwarded location, not the text
        // sent first.
        java.util.List<com.netease.nimlib.sdk.msg.model.IMMessage> sent = NimCloud.history("13800000002", "13800000001", SessionTypeEnum.P2P);
        assertEquals(com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.location, sent.get(sent.size() - 1).getMsgType());
    }
}
