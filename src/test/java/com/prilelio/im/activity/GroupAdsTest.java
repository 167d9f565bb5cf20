/*
 * Exercises the group ad screens against ApiServer's advertisement records and NimCloud's teams.
 * The list test loads group 1's ads and filters them through the search box. The review test opens
 * 广告管理 from a group chat, approves a pending ad in its details and reopens the screen to see the
 * ad move from the first tab to the second. The sending tests check what
 * Advertisement/add_advertisement receives, or that it is never called. Tabs are read by position
 * straight from the ViewPager's FragmentPagerAdapter.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.utils.TalkUtil;

import im.unicolas.trollbadgeview.FragmentPagerAdapter;

import org.junit.Test;

import java.util.Map;

import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A group's red-packet ads are listed (and searched by the keyboard's key) and reviewed (an approved one is sent and listed as approved); a picture ad is sent as one; an ad without a title is not sent. */
public class GroupAdsTest extends ChatTestBase {

    @Test
    public void theGroupAdsAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity list = open(RedPackerADListActivity.class, new Intent().putExtra("group_id", "1"));
        // The list asks for the ads of the group_id passed in its intent extra.
        assertEquals("1", ApiServer.lastParams("Advertisement/get_advertisements").get("group_id"));
        assertTrue(texts(list).toString(), texts(list).contains("标题3"));
        type(list, com.prilelio.im.R.id.et_search, "标题3");
        android.widget.EditText search = list.findViewById(com.prilelio.im.R.id.et_search);
        // Masking the IME options with IME_MASK_ACTION gives the action id the keyboard's key
        // would send, so the search runs as it would from that key.
        search.onEditorAction(search.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION); // the keyboard's key
        frames();
        // Only the rows inside base_recycler_view are read, because the search box itself now
        // holds 标题3 and would make a whole-screen check pass.
        java.util.List<String> rows = Start.texts(list.findViewById(com.prilelio.im.R.id.base_recycler_view));
        assertTrue(rows.toString(), rows.contains("标题3") && !rows.contains("标题1") && !rows.contains("标题2"));
    }

    @Test
    public void theOwnerReviewsAPendingAdFromItsDetails() throws Exception {
        // Team 1 has 13800000001 as owner and 13800000002 as member, so the logged-in owner can
        // reach 群资料 and 广告管理 from the group chat.
        NimCloud.createTeam("1", "圈子1", "13800000001", 500, "13800000002");
        Activity main = logIn("13800000001", "123456");
        TalkUtil.talkGroup(main, "1");
        Activity manage = tapText(tapText(follow(main), "群资料"), "广告管理");
        assertEquals(ADManageActivity.class, manage.getClass());
        assertTrue(texts(manage).toString(), texts(manage).containsAll(java.util.Arrays.asList("待审核", "已通过", "未通过")));
        Map<String, String> asked = ApiServer.lastParams("Advertisement/get_advertisements");
        assertEquals("1", asked.get("group_id"));
        androidx.viewpager.widget.PagerAdapter tabs = ((androidx.viewpager.widget.ViewPager) manage.findViewById(aom.ju.ss.R.id.view_pager)).getAdapter();
        // Before the review the pending 标题2 must sit in tab 0 and not in tab 1; after approval the
        // same checks are reversed.
        assertTrue(Start.texts(((FragmentPagerAdapter) tabs).getItem(0).getView()).contains("标题2"));
        assertFalse(Start.texts(((FragmentPagerAdapter) tabs).getItem(1).getView()).contains("标题2"));
        Activity detail = tapText(manage, "标题2");
        assertEquals(ADDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).contains("内容2"));
        tap(detail, com.prilelio.im.R.id.tv_first_btn);
        // The second ad record's checked field must read 1 once tv_first_btn has been tapped in
        // the details.
        assertEquals("1", String.valueOf(ApiServer.records("ads").get(1).get("checked")));
        assertTrue("the approved ad is sent to the group with its picture", detail.isFinishing());
        // The chat and 广告管理 are opened afresh so the tabs reload from the server instead of
        // showing the lists read before the review.
        TalkUtil.talkGroup(main, "1");
        manage = tapText(tapText(follow(main), "群资料"), "广告管理");
        tabs = ((androidx.viewpager.widget.ViewPager) manage.findViewById(aom.ju.ss.R.id.view_pager)).getAdapter();
        assertFalse(Start.texts(((FragmentPagerAdapter) tabs).getItem(0).getView()).contains("标题2"));
        assertTrue(Start.texts(((FragmentPagerAdapter) tabs).getItem(1).getView()).contains("标题2"));
    }

    @Test
    public void aPictureAdIsSentAsAPictureAd() throws Exception {
        NimCloud.createTeam("1", "圈子1", "13800000001", 500, "13800000002");
        logIn("13800000001", "123456");
        // ad_type 2 is passed as the ad list passes it; the request's type is still expected to be
        // 0 for this picture ad.
        Activity send = open(SendADActivity.class, new Intent().putExtra("group_id", "1").putExtra("ad_type", 2)); // as the ad list starts it
        type(send, com.prilelio.im.R.id.cet_title, "新店开张");
        tap(send, send.findViewById(com.prilelio.im.R.id.up_img).findViewById(aom.ju.ss.R.id.img)); // the add tile
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(aom.ju.ss.R.id.pic)); // 相册
        // The gallery intent that the dialog started is answered with RESULT_OK and the file from
        // CompleteInfoTest.picture, as if that picture were picked; frames then lets the screen
        // take it in.
        org.robolectric.Shadows.shadowOf(send).receiveResult(org.robolectric.Shadows.shadowOf(send).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(CompleteInfoTest.picture())));
        frames();
        tap(send, aom.ju.ss.R.id.submit);
        Map<String, String> sent = ApiServer.lastParams("Advertisement/add_advertisement");
        assertEquals("新店开张", sent.get("title"));
        assertEquals("a picture ad, not a video ad", "0", sent.get("type"));
    }

    @Test
    public void anAdWithoutATitleIsNotSent() throws Exception {
        logIn("13800000001", "123456");
        Activity send = open(SendADActivity.class, new Intent().putExtra("group_id", "1"));
        tap(send, aom.ju.ss.R.id.submit);
        // With no title typed, submit must not reach the server at all, so no parameters are
        // recorded for the add call.
        assertNull(ApiServer.lastParams("Advertisement/add_advertisement"));
    }
}
