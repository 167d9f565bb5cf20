/*
 * Joins the shop owners' team from the 我的 tab and checks the chat end to end. Tapping ll_custom
 * sends Group/inter_group with the team's yunxin id and opens TeamMessageActivity. A message typed
 * and sent there must then be the last entry in that team's history, as the second user sees it in
 * the fake NIM cloud.
 */
package com.prilelio.im.fragment;

import android.app.Activity;
import android.widget.EditText;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;
import com.prilelio.im.activity.MainActivity;

import org.junit.Test;

import java.util.List;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** 我的 → 店长群 joins team 2851880281 on the server, then its chat opens and reaches the group. */
public class ShopOwnersGroupTest extends ChatTestBase {

    @Test
    public void theShopOwnersGroupIsJoinedAndChattedIn() throws Exception {
        MainActivity main = (MainActivity) logIn("13800000001", "123456");
        // Page 2 of the main view pager is selected directly, and frames lets that tab lay out
        // before ll_custom is looked up.
        main.mViewPager.setCurrentItem(2);
        frames();
        Activity chat = tap(main, R.id.ll_custom);
        assertEquals("2851880281", ApiServer.lastParams("Group/inter_group").get("yunxin_id"));
        assertEquals(TeamMessageActivity.class, chat.getClass());
        first(chat.getWindow().getDecorView(), EditText.class).setText("店长们好");
        tapText(chat, "发送");
        String owner = String.valueOf(ApiServer.records("users").get(1).get("easemob_username"));
        List<IMMessage> got = NimCloud.history(owner, "2851880281", SessionTypeEnum.Team);
        assertEquals("店长们好", got.get(got.size() - 1).getContent());
    }
}
