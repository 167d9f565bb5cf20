/*
 * Exercises the info screen of community 圈子1 through owner and member actions. Each test builds
 * team 1 in NimCloud with a chosen owner and member, logs in as user 1, opens the chat with
 * TalkUtil.talkGroup and taps 群资料, then acts by tapping texts. Results are checked on both sides:
 * the parameters of the last request ApiServer received for the action, and the team membership
 * NimCloud now holds.
 */
package com.prilelio.im.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.activity.AdministratorManageActivity;
import com.prilelio.im.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team info screen of a community: dissolve, hand over, leave, remove a member, invite a friend, its managers. */
public class ManageCommunityTest extends ChatTestBase {

    /** Team 1 (the server's community with yunxin_id 1) made by owner with member in it; its info screen as user 1 sees it. */
    private static Activity teamInfo(String owner, String member) throws Exception {
        // Which of owner and member is 13800000001 decides whether user 1 sees the owner's actions
        // or the member's actions.
        NimCloud.createTeam("1", "圈子1", owner, 500, member);
        Activity main = logIn("13800000001", "123456");
        TalkUtil.talkGroup(main, "1");
        // follow returns the chat activity that talkGroup started, and tapText on 群资料 returns the
        // info screen.
        return tapText(follow(main), "群资料");
    }

    @Test
    public void theOwnerDissolvesTheCommunity() throws Exception {
        Activity info = teamInfo("13800000001", "13800000002");
        // The server ids of every groups record whose yunxin_id is 1 are collected first, because
        // remove_group is expected to send one of those ids in its yunxin_id parameter.
        java.util.List<String> ofTheTeam = new java.util.ArrayList<>();
        for (Map<String, Object> group : ApiServer.records("groups")) {
            if ("1".equals(String.valueOf(group.get("yunxin_id")))) ofTheTeam.add(String.valueOf(group.get("id")));
        }
        // Dissolving lands back on MainActivity, which tapText returns.
        assertEquals(MainActivity.class, tapText(info, "解散群").getClass());
        assertTrue("the server id of team 1", ofTheTeam.contains(ApiServer.lastParams("Group/remove_group").get("yunxin_id")));
        // Dissolving also empties the NimCloud team.
        assertTrue(NimCloud.team("1").getMembers().isEmpty());
    }

    @Test
    public void theOwnerHandsTheCommunityToAMember() throws Exception {
        Activity info = teamInfo("13800000001", "13800000002");
        tapText(info, "转让群");
        // The handover list is an AlertDialog, and clicking item 0 picks the first member listed,
        // user 2 here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        frames();
        // change_group_owner carries the team's yunxin_id and the new owner's account.
        Map<String, String> sent = ApiServer.lastParams("Group/change_group_owner");
        assertEquals("1", sent.get("yunxin_id"));
        assertEquals("13800000002", sent.get("owner"));
        // The info screen closes after the handover.
        assertTrue(info.isFinishing());
        TalkUtil.talkGroup(info, "1");
        // Reopening the info screen as user 1 must show the member's view: 退出群 is present and 转让群
        // is absent.
        java.util.List<String> again = texts(tapText(follow(info), "群资料"));
        assertTrue("user 1 is a member now: " + again, again.contains("退出群") && !again.contains("转让群"));
    }

    @Test
    public void aMemberLeavesTheCommunityAndIsBackOnTheMainScreen() throws Exception {
        // Here user 2 owns the team, so user 1 gets the member's 退出群 action.
        Activity info = teamInfo("13800000002", "13800000001");
        assertEquals(MainActivity.class, tapText(info, "退出群").getClass());
        // After leaving, no group_members record may pair yunxin_id 1 with user_id 1.
        for (Map<String, Object> member : ApiServer.records("group_members")) {
            assertFalse("user 1 left team 1", "1".equals(String.valueOf(member.get("yunxin_id"))) && "1".equals(String.valueOf(member.get("user_id"))));
        }
        assertFalse(NimCloud.team("1").getMembers().contains("13800000001"));
    }

    @Test
    public void theOwnerRemovesAMember() throws Exception {
        Activity members = tapText(teamInfo("13800000001", "13800000002"), "群成员");
        // The member row is found by its name text, and tapping the second child of that text's
        // parent opens the member's screen.
        View name = withText(members.getWindow().getDecorView(), "用户2");
        Activity member = tap(members, ((ViewGroup) name.getParent()).getChildAt(1));
        tapText(member, "移出群");
        // kick_group names the member by easemob_username, which here is the phone number.
        assertEquals("13800000002", ApiServer.lastParams("Group/kick_group").get("easemob_username"));
        assertFalse(NimCloud.team("1").getMembers().contains("13800000002"));
        // The member screen closes once the removal is done.
        assertTrue(member.isFinishing());
    }

    @Test
    public void anInvitedFriendJoinsTheCommunityAndItsTeam() throws Exception {
        // The owner and friend accounts are the easemob_username values of the first two users
        // records.
        String owner = String.valueOf(ApiServer.records("users").get(0).get("easemob_username"));
        String friend = String.valueOf(ApiServer.records("users").get(1).get("easemob_username"));
        NimCloud.addUser(friend, "用户2", null);
        NimCloud.makeFriends(owner, friend);
        // The friend's group_members row is removed and the team is created with the owner alone,
        // so neither the server nor NimCloud has the friend in 圈子1 before the invite.
        ApiServer.records("group_members").removeIf(m -> "2".equals(String.valueOf(m.get("user_id")))); // the friend is not in 圈子1 yet
        NimCloud.createTeam("1", "圈子1", owner, 500);
        Activity main = logIn("13800000001", "123456");
        TalkUtil.talkGroup(main, "1");
        Activity info = tapText(follow(main), "群资料");
        withText(info.getWindow().getDecorView(), "邀请好友").performClick();
        // Steps.pickFirstContact chooses the first contact in the picker; the next assertion
        // expects that contact to be the friend made above.
        aom.ju.ss.Steps.pickFirstContact(info);
        assertEquals(friend, ApiServer.lastParams("Group/invite_group").get("users"));
        assertTrue(NimCloud.team("1").getMembers().contains(friend));
        // The join must show up in both NimCloud's team and the server's group_members records.
        assertTrue(ApiServer.records("group_members").stream().anyMatch(m -> "1".equals(String.valueOf(m.get("yunxin_id"))) && "2".equals(String.valueOf(m.get("user_id")))));
    }

    @Test
    public void theOwnerSeesTheManagersAndAddsOne() throws Exception {
        Activity managers = tapText(teamInfo("13800000001", "13800000002"), "管理员");
        assertEquals(AdministratorManageActivity.class, managers.getClass());
        // The managers screen loads its list with get_managers for yunxin_id 1.
        assertEquals("1", ApiServer.lastParams("GroupMember/get_managers").get("yunxin_id"));
        assertTrue(texts(managers).toString(), texts(managers).contains("管理员(1/10)"));
        Activity add = tap(managers, com.prilelio.im.R.id.ll_add_administrator);
        // The add screen asks get_members for the same team.
        assertEquals("1", ApiServer.lastParams("GroupMember/get_members").get("yunxin_id"));
        View row = withText(add.getWindow().getDecorView(), "用户2");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(add, row.findViewById(com.prilelio.im.R.id.v_click));
        // right_btn confirms the choice; set_manager must then carry user 2's account, and the
        // picker finishes.
        tap(add, com.prilelio.im.R.id.right_btn);
        assertEquals("13800000002", ApiServer.lastParams("GroupMember/set_manager").get("users"));
        assertTrue(add.isFinishing());
    }
}
