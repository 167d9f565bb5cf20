/*
 * Checks the notice screens and JPushReceiver. SystemMsgActivity and NotificationActivity each
 * load their list through ApiServer. JPushReceiver is called directly with hand-built push
 * objects. onNotifyMessageOpened opens a screen chosen by the extras' msgType, while onMessage
 * posts a notification whose content intent opens a screen when it is sent. follow gives the
 * activity started from the one passed, so each push is checked against what it launched.
 */
package com.prilelio.im.activity;

import android.app.Activity;

import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 系统消息 lists the server's messages; 服务通知 lists the notices; tapped pushes open their screens. */
public class NotificationsTest extends ChatTestBase {

    @Test
    public void systemMessagesAndNoticesAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity system = open(SystemMsgActivity.class, null);
        // Message/get_messages must have been requested by the time the list shows 标题2.
        assertNotNull(ApiServer.lastParams("Message/get_messages"));
        assertTrue(texts(system).contains("标题2"));
        Activity notices = open(NotificationActivity.class, null);
        assertNotNull(ApiServer.lastParams("Announce/getannounces"));
        assertTrue(texts(notices).toString(), texts(notices).contains("标题2"));
    }

    @Test
    public void aTappedPushOpensItsScreen() throws Exception {
        Activity main = logIn("13800000001", "123456");
        cn.jpush.android.api.NotificationMessage push = new cn.jpush.android.api.NotificationMessage();
        // msgType 301 in the extras JSON must open NewFriendActivity and 101 NotificationActivity;
        // the same push object is reused with only its extras changed.
        push.notificationExtras = "{\"msgType\":301}";
        new com.prilelio.im.receiver.JPushReceiver().onNotifyMessageOpened(main, push);
        assertEquals(NewFriendActivity.class, follow(main).getClass());
        push.notificationExtras = "{\"msgType\":101}";
        new com.prilelio.im.receiver.JPushReceiver().onNotifyMessageOpened(main, push);
        assertEquals(NotificationActivity.class, follow(main).getClass());
    }

    @Test
    public void aGroupChatPushIsShownAndItsTapOpensTheMainScreen() throws Exception {
        logIn("13800000001", "123456");
        Activity notices = open(NotificationActivity.class, null);
        cn.jpush.android.api.CustomMessage push = new cn.jpush.android.api.CustomMessage();
        push.title = "圈子1";
        push.message = "大家好";
        push.extra = "{\"msgType\":202}";
        // onMessage gets the open screen as its context; the notification it posts is read back
        // through the shadow NotificationManager, taking the last one.
        new com.prilelio.im.receiver.JPushReceiver().onMessage(notices, push);
        android.app.NotificationManager manager = notices.getSystemService(android.app.NotificationManager.class);
        java.util.List<android.app.Notification> shown = org.robolectric.Shadows.shadowOf(manager).getAllNotifications();
        android.app.Notification notification = shown.get(shown.size() - 1);
        assertEquals("大家好", String.valueOf(notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
        // Sending the content intent acts as the tap; for msgType 202 it must start MainActivity.
        notification.contentIntent.send();
        assertEquals(MainActivity.class, follow(notices).getClass());
    }

    @Test
    public void theTapOnTheLaterOfTwoPushesOpensItsOwnScreen() throws Exception {
        logIn("13800000001", "123456");
        Activity system = open(SystemMsgActivity.class, null);
        // 101 is posted first and 202 second, each with its own text so that the notifications can
        // be told apart by EXTRA_TEXT.
        for (String type : new String[]{"101", "202"}) {
            cn.jpush.android.api.CustomMessage push = new cn.jpush.android.api.CustomMessage();
            push.title = "圈子1";
            push.message = type.equals("202") ? "大家好" : "新通知";
            push.extra = "{\"msgType\":" + type + "}";
            new com.prilelio.im.receiver.JPushReceiver().onMessage(system, push);
        }
        // Only the notification whose text is 大家好, the later 202 push, is tapped.
        for (android.app.Notification shown : org.robolectric.Shadows.shadowOf(system.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
            if ("大家好".equals(String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)))) {
                shown.contentIntent.send();
            }
        }
        assertEquals("the group chat push opens the main screen", MainActivity.class, follow(system).getClass());
    }
}
