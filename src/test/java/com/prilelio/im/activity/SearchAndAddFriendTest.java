/*
 * Switches between the two sample accounts with logIn to play both sides. In the friend test, user
 * 2 searches for user 1's phone and taps 添加, then user 1 agrees in NewFriendActivity and NimCloud
 * lists them as friends. In the community test, user 1 sets community 2 to need approval and user
 * 2 applies from the hot list. User 1's approval then adds a group_members record and a team
 * member.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;
import com.prilelio.im.utils.TalkUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One account finds another and asks to be friends, or asks to join a community; the other accepts in 新的朋友. */
public class SearchAndAddFriendTest extends ChatTestBase {

    @Test
    public void aFriendRequestFoundBySearchIsAcceptedByTheOther() throws Exception {
        logIn("13800000002", "123456");
        Activity search = open(SearchFriendActivity.class, null);
        type(search, R.id.et_search, "13800000001");
        tap(search, R.id.tv_search);
        // The search keyword is sent exactly as typed, the phone number.
        assertEquals("13800000001", ApiServer.lastParams("Community/search_all").get("keyword"));
        tapText(search, "添加");
        // The request goes out with to_user 1, the id of the account found for 13800000001.
        assertEquals("1", ApiServer.lastParams("Community/addfriend").get("to_user"));

        logIn("13800000001", "123456");
        Activity requests = open(NewFriendActivity.class, null);
        assertTrue(texts(requests).contains("同意"));
        tapText(requests, "同意");
        // Agreeing sends Community/passfriend with type 1, and the row then reads 已添加.
        assertEquals("1", ApiServer.lastParams("Community/passfriend").get("type"));
        assertTrue(texts(requests).toString(), texts(requests).contains("已添加"));
        assertTrue(NimCloud.friendsOf("13800000001").contains("13800000002"));
    }

    @Test
    public void aJoinRequestToACommunityThatNeedsApprovalIsApprovedByItsOwner() throws Exception {
        Activity main = logIn("13800000001", "123456");
        TalkUtil.talkGroup(main, "2");
        tapText(tapText(follow(main), "群资料"), "入群方式");
        // Item 1 of the join-mode list is picked, and frames() runs before the user is switched.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 需要验证
        frames();

        logIn("13800000002", "123456");
        Activity hot = open(GroupHotActivity.class, new Intent().putExtra("type", 1).putExtra("title", "热门圈子"));
        // The 圈子2 row in the hot list leads to btn_submit, which opens the request screen.
        Activity ask = tap(tapRow(hot, "圈子2"), R.id.btn_submit);
        type(ask, R.id.et_content, "我想加入");
        tapText(ask, "发送");
        assertEquals("2", ApiServer.lastParams("Group/apply_join_group").get("yunxin_id"));
        // Before any approval, user 2 is not yet in team 2.
        assertFalse(NimCloud.team("2").getMembers().contains("13800000002"));

        logIn("13800000001", "123456");
        Activity requests = open(NewFriendActivity.class, null);
        // The request shows as the applicant's name, a colon, then the message.
        assertTrue(texts(requests).toString(), texts(requests).contains("用户2:我想加入"));
        tapText(requests, "同意");
        assertTrue(texts(requests).contains("已添加"));
        boolean member = false;
        for (Map<String, Object> m : ApiServer.records("group_members")) {
            // Each group_members record is ORed in, so one row with yunxin_id 2 and user_id 2 is
            // enough.
            member |= "2".equals(String.valueOf(m.get("yunxin_id"))) && "2".equals(String.valueOf(m.get("user_id")));
        }
        assertTrue("user 2 is a member of community 2", member);
        assertTrue(NimCloud.team("2").getMembers().contains("13800000002"));
    }
}
