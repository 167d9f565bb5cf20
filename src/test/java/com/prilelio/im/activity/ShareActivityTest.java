package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import com.prilelio.im.activity.mine.MineCommonActivity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The invitation from 我的 names the user; my team lists the users the user invited. */
public class ShareActivityTest extends WalletTestBase {

    @Test
    public void invitationNamesTheUser() throws Exception {
        Activity main = logIn("13800000001", "123456");
        openMineTab(main);
        Activity share = tap(main, R.id.ll_invite);
        assertTrue(texts(share).toString(), texts(share).contains("—  来自用户1的分享  —"));
    }

    @Test
    public void myTeamAsksForTheMembers() throws Exception {
        Activity team = openLoggedIn(MineCommonActivity.class, new Intent().putExtra("fragment_type", "fragment_type_team"));
        assertNotNull(ApiServer.lastParams("Comrenew/get_share_members"));
        assertTrue("user 1 invited user 2 alone: " + texts(team), texts(team).contains("用户2") && !texts(team).contains("用户1"));
    }
}
