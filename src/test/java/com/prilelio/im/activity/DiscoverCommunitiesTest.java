/*
 * Covers community discovery through GroupHotActivity. A community listed there opens its info
 * screen and is joined through Group/inter_group, even when that screen is destroyed before the
 * answer. Its team chat then opens and carries messages both ways with the owner. The list keeps
 * its rows when the server later returns none. A community without a picture has a drawn QR code.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.Steps;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 热门圈子 lists communities; one opens its info screen and is joined, and its chat opens though the info screen is gone by the answer, and reaches the owner both ways; the list keeps its last rows when the server has none; a community without a picture shows its QR code. */
public class DiscoverCommunitiesTest extends ChatTestBase {

    @Test
    public void aHotCommunityIsOpenedJoinedAndChattedIn() throws Exception {
        logIn("13800000002", "123456");
        // The type and title extras select the hot list.
        Activity hot = open(GroupHotActivity.class, new Intent().putExtra("type", 1).putExtra("title", "热门圈子"));
        assertTrue(texts(hot).toString(), texts(hot).contains("圈子2"));
        Activity info = tapRow(hot, "圈子2");
        assertEquals(GroupInfoActivity.class, info.getClass());
        // The clock moves 1.5 s on before the click, so that time has passed since the info screen
        // opened.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1500));
        info.findViewById(R.id.btn_submit).performClick(); // 申请加入: the screen finishes at once
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(info); // gone before the server answers, as on a device
        Activity chat = follow(info);
        // yunxin_id "2" is the team id of 圈子2, the same id NimCloud.team uses next.
        assertEquals("2", ApiServer.lastParams("Group/inter_group").get("yunxin_id"));
        assertTrue(NimCloud.team("2").getMembers().contains("13800000002"));
        assertEquals(TeamMessageActivity.class, chat.getClass());

        // The message typed into the chat's first EditText must reach the owner's history for team
        // "2"; only the latest message is checked.
        first(chat.getWindow().getDecorView(), EditText.class).setText("群主好");
        tapText(chat, "发送");
        String owner = String.valueOf(ApiServer.records("users").get(0).get("easemob_username"));
        List<IMMessage> got = NimCloud.history(owner, "2", SessionTypeEnum.Team);
        assertEquals("群主好", got.get(got.size() - 1).getContent());
        // A message sent as the owner must appear in the open chat, so the chat is waited on.
        NimCloud.sendAs(owner, MessageBuilder.createTextMessage("2", SessionTypeEnum.Team, "欢迎入群"));
        assertTrue(Steps.until(() -> texts(chat).contains("欢迎入群")));
    }

    @Test
    public void theHotListShowsItsLastRowsWhenTheServerHasNone() throws Exception {
        logIn("13800000002", "123456");
        Intent hotList = new Intent().putExtra("type", 1).putExtra("title", "热门圈子");
        // Each open gets its own copy of the intent, so the two activities do not share one Intent
        // object.
        assertTrue(texts(open(GroupHotActivity.class, new Intent(hotList))).contains("圈子2"));
        // With the server's groups cleared, the second open still has to show 圈子2.
        ApiServer.records("groups").clear();
        Activity hot = open(GroupHotActivity.class, new Intent(hotList));
        assertTrue(texts(hot).toString(), texts(hot).contains("圈子2"));
    }

    @Test
    public void aCommunityWithoutAPictureShowsItsQrCode() throws Exception {
        logIn("13800000002", "123456");
        Activity info = tapRow(open(GroupHotActivity.class, new Intent().putExtra("type", 1).putExtra("title", "热门圈子")), "圈子2");
        Activity qr = tap(info, R.id.rl_setup_qrcode);
        assertEquals(GroupQrCodeActivity2.class, qr.getClass());
        android.widget.ImageView code = qr.findViewById(R.id.iv_mine_qrcode);
        // The QR image is waited for because it is drawn after the screen opens.
        assertTrue("the QR code is drawn", Steps.until(() -> code.getDrawable() != null));
    }
}
