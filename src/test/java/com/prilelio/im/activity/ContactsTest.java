/*
 * Checks 通讯录 and friend actions against NimCloud and ApiServer. Friends made in NimCloud before
 * login appear by name in FriendActivity. Deleting a friend from the profile screen sends
 * Community/deletefriend and removes the IM friendship. Adding a friend from a team member's
 * profile, opened by IM account, sends the server id.
 */
package com.prilelio.im.activity;

import android.app.Activity;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.ChatTestBase;

import aom.ju.ss.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 通讯录 lists the IM friends of the account; a friend deleted from the card is an IM friend no more. */
public class ContactsTest extends ChatTestBase {

    @Test
    public void theContactsListTheFriends() throws Exception {
        // The user and the friendship are set up in NimCloud before login so the contacts list
        // finds them when it loads.
        NimCloud.addUser("13800000002", "小二", null);
        NimCloud.makeFriends("13800000001", "13800000002");
        logIn("13800000001", "123456");
        Activity contacts = open(FriendActivity.class, null);
        assertTrue(texts(contacts).toString(), texts(contacts).contains("小二"));
    }

    @Test
    public void aDeletedFriendIsNoLongerAnImFriend() throws Exception {
        // IM account names are read from the server's user records; marking user 2 as is_friend
        // makes the card offer deletion.
        String me = String.valueOf(apicloud.ApiServer.records("users").get(0).get("easemob_username"));
        String friend = String.valueOf(apicloud.ApiServer.records("users").get(1).get("easemob_username"));
        apicloud.ApiServer.records("users").get(1).put("is_friend", 1);
        NimCloud.makeFriends(me, friend);
        logIn("13800000001", "123456");
        Activity card = open(UserInfoActivity.class, new android.content.Intent().putExtra("yx_id", friend));
        Activity settings = tap(card, R.id.right_btn);
        assertEquals(com.netease.nim.demo.contact.activity.UserProfileActivity.class, settings.getClass());
        tapText(settings, "删除好友");
        // to_user is the friend's server id "2", not the IM account name passed to the card.
        assertEquals("2", apicloud.ApiServer.lastParams("Community/deletefriend").get("to_user"));
        assertFalse(NimCloud.friendsOf(me).contains(friend));
    }

    @Test
    public void aProfileOpenedByTheImAccountAsksTheServerIdAsFriend() throws Exception {
        // Team "1" is created with 13800000001 as owner and 13800000002 as a member, so the member
        // list holds 用户2.
        NimCloud.createTeam("1", "圈子1", "13800000001", 500, "13800000002");
        Activity main = logIn("13800000001", "123456");
        com.prilelio.im.utils.TalkUtil.talkGroup(main, "1");
        // Opens the team chat, then 群资料, then 群成员; follow(main) returns the chat activity that
        // talkGroup started.
        Activity members = tapText(tapText(follow(main), "群资料"), "群成员");
        Activity profile = tapText(members, "用户2");
        assertEquals(com.netease.nim.demo.contact.activity.UserProfileActivity.class, profile.getClass());
        tapText(profile, "加好友");
        // Although the profile was reached through the IM account, the request carries the server
        // id "2".
        assertEquals("2", apicloud.ApiServer.lastParams("Community/addfriend").get("to_user"));
    }
}
