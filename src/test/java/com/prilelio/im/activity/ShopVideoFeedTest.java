/*
 * Exercises the video feed fragment ShopItemFragment2 inside the main screen. feed() logs in,
 * reaches MainActivity and waits until the companion's current fragment holds videos; item() takes
 * the view of the first row, whose controls each test taps. Each call to feed() logs in again, so
 * a reloaded feed's data comes from the server, which is how a kept like is checked. Requests are
 * read back from ApiServer's last parameters for each endpoint. Chat shares are read from
 * NimCloud's history between the two test users.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.Steps;

import com.netease.nim.demo.session.extension.ShareVideoAttachment;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prilelio.mall.activity.ProductDetailsActivity;

import org.junit.Test;

import java.util.List;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 刷店 tab pages the videos of Live/indexVideo; like, comment, share to chat, product chips and the publisher's shop. */
public class ShopVideoFeedTest extends AppTestBase {

    @Test
    public void feedShowsVideosAndSendsLike() throws Exception {
        ShopItemFragment2 feed = feed();
        assertEquals("1", ApiServer.lastParams("Live/indexVideo").get("page"));
        // One page, page 1, holds every video record, so the list size equals the table size.
        assertEquals(ApiServer.records("videos").size(), feed.getVideoList().size());
        item(feed).findViewById(R.id.dianzan).performClick();
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/likevideo") != null));
        // The like request names the first video by its id, and the fragment's count for that
        // video must read 1 right away.
        assertEquals(String.valueOf(feed.getVideoList().get(0).getId()), ApiServer.lastParams("Live/likevideo").get("id"));
        assertEquals(Integer.valueOf(1), feed.getVideoList().get(0).getGoodNum());
        // kept: the feed loaded again has it liked
        ShopItemFragment2 reloaded = feed();
        assertEquals(Integer.valueOf(1), reloaded.getVideoList().get(0).getGoodNum());
        // After reloading, both the count and the goodlike flag come from the server, showing the
        // like was stored.
        assertEquals(1, reloaded.getVideoList().get(0).getGoodlike());
        assertTrue(Steps.until(() -> ApiServer.lastParams("shops/attention_list") != null));
        // The reloaded main screen also asks for the followed list, with type 2.
        assertEquals("2", ApiServer.lastParams("shops/attention_list").get("type"));
    }

    @Test
    public void postedCommentIsListed() throws Exception {
        ShopItemFragment2 feed = feed();
        item(feed).findViewById(R.id.pl).performClick();
        Dialog comments = Steps.dialogWith(R.id.tv_video_send_comment);
        ((TextView) comments.findViewById(R.id.et_video_comment)).setText("好看");
        java.util.TimeZone machine = java.util.TimeZone.getDefault();
        // The default zone is switched to UTC only around the send, so the time written on posting
        // must not follow the machine's zone; the finally block restores the machine zone even if
        // an assertion fails.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC")); // a machine outside Beijing time
        try {
            comments.findViewById(R.id.tv_video_send_comment).performClick();
            assertTrue(Steps.until(() -> ApiServer.lastParams("Live/video_comment") != null));
            assertEquals("好看", ApiServer.lastParams("Live/video_comment").get("content"));
            // The first video's discuss count must reach 1 after the post.
            assertTrue(Steps.until(() -> Integer.valueOf(1).equals(feed.getVideoList().get(0).getDiscussNum())));
        } finally {
            java.util.TimeZone.setDefault(machine);
        }
        // The time shown on posting is the text in 年 form; if none is found the empty string makes
        // the later parse throw ParseException.
        String posted = Start.texts(comments.findViewById(R.id.rv_comment)).stream().filter(t -> t.matches("\\d{4}年.*")).findFirst().orElse("");
        comments.dismiss();
        Steps.aSecondLater();
        item(feed).findViewById(R.id.pl).performClick();
        Dialog again = Steps.dialogWith(R.id.tv_video_send_comment);
        RecyclerView list = again.findViewById(R.id.rv_comment);
        // Reopening the sheet must list exactly the one posted comment, loaded again.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Start.texts(list).contains("好看"));
        assertEquals("共1条评论", ((TextView) again.findViewById(R.id.title)).getText().toString());
        // If no text has the dashed form, the whole text list is parsed instead, so the
        // ParseException message shows what the sheet did list.
        String listed = Start.texts(list).stream().filter(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")).findFirst().orElse(Start.texts(list).toString());
        // the time shown on posting (Beijing time) is the time the reopened sheet shows, to the minute it was posted in
        long apart = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(listed).getTime() - new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(posted).getTime();
        // Both texts are parsed in the restored zone, so only their wall-clock readings are
        // compared. For example, posted 10:05 parses as 10:05:00, and a listed 10:05:37 gives
        // 37000 ms, inside the 0 to 120000 window. A listed time shifted by a zone offset of hours
        // falls outside it.
        assertTrue(posted + " then " + listed, apart >= 0 && apart < 120_000);
    }

    @Test
    public void sendWithNothingTypedListsNoComment() throws Exception {
        ShopItemFragment2 feed = feed();
        item(feed).findViewById(R.id.pl).performClick();
        Dialog comments = Steps.dialogWith(R.id.tv_video_send_comment);
        comments.findViewById(R.id.tv_video_send_comment).performClick();
        Start.settle();
        // Sending with nothing typed must add no row and leave the title at 共0条评论.
        assertEquals(0, ((RecyclerView) comments.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
        assertEquals("共0条评论", ((TextView) comments.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void sharedVideoReachesTheChosenChat() throws Exception {
        NimCloud.makeFriends("13800000001", "13800000002");
        ShopItemFragment2 feed = feed();
        // fx opens the share sheet; ll_fourth in it leads to the contact picker, whose first
        // contact is user 2.
        item(feed).findViewById(R.id.fx).performClick();
        Start.settle();
        Steps.dialogWith(R.id.ll_fourth).findViewById(R.id.ll_fourth).performClick();
        Start.settle();
        Steps.pickFirstContact(feed.requireActivity());
        List<IMMessage> got = NimCloud.history("13800000002", "13800000001", SessionTypeEnum.P2P);
        assertEquals(1, got.size());
        // The attachment's name must be the first video's title, and the share-count request must
        // follow.
        assertEquals(feed.getVideoList().get(0).getTitle(), ((ShareVideoAttachment) got.get(0).getAttachment()).getNameStr());
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/incr_share_num") != null));
    }

    @Test
    public void productChipOpensTheProduct() throws Exception {
        ShopItemFragment2 feed = feed();
        item(feed).findViewById(R.id.goods1).performClick();
        Activity product = Steps.reach(feed.requireActivity(), ProductDetailsActivity.class);
        assertEquals(ProductDetailsActivity.class, product.getClass());
        // The product is the first shop good of the first video; its id must reach both the intent
        // and the Mall/getGoodsInfo request.
        String id = String.valueOf(feed.getVideoList().get(0).getShopGoods().get(0).getId());
        assertEquals(id, product.getIntent().getStringExtra("productId"));
        assertTrue(Steps.until(() -> ApiServer.lastParams("Mall/getGoodsInfo") != null));
        assertEquals(id, ApiServer.lastParams("Mall/getGoodsInfo").get("goods_id"));
    }

    @Test
    public void shopButtonOpensThePublishersShop() throws Exception {
        ShopItemFragment2 feed = feed();
        item(feed).findViewById(R.id.jd).performClick();
        Activity shop = Steps.reach(feed.requireActivity(), LookInTheShop.class);
        assertEquals(LookInTheShop.class, shop.getClass());
        // The shop screen gets the publisher's shop id as the string 1.
        assertEquals("1", shop.getIntent().getStringExtra("id"));
    }

    @Test
    public void feedSendsTheCachedLatitudeAndLongitudeUnderTheirKeys() throws Exception {
        // Values put in DiskCache before logging in must reach the feed request unchanged, as lat
        // and lng.
        cn.droidlover.xdroidmvp.cache.DiskCache.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).put("lat", "39.9");
        cn.droidlover.xdroidmvp.cache.DiskCache.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).put("lng", "116.4");
        feed();
        assertEquals("39.9", ApiServer.lastParams("Live/indexVideo").get("lat"));
        assertEquals("116.4", ApiServer.lastParams("Live/indexVideo").get("lng"));
    }

    @Test
    public void followedShopWithOnePictureLoadsIt() throws Exception {
        String picture = ApiServer.baseUrl() + "files/shop.png"; // one picture, no comma
        ApiServer.records("videos").forEach(shop -> shop.put("shop_pic", picture));
        feed();
        // The followed-shops page is the second fragment in HomeShopFragment's list, reached
        // through its companion.
        AttentionFragment followed = (AttentionFragment) HomeShopFragment.Companion.getMy().getFragmentList().get(1);
        assertTrue(Steps.until(() -> followed.getBinding().mRecycler.findViewHolderForAdapterPosition(0) != null));
        View image = followed.getBinding().mRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.appCompatImageView8);
        String asked = String.valueOf(image.getTag(R.id.glide_custom_view_target_tag)); // Glide's request for the row's image
        // As in the banner check, model=<url> followed by a comma shows the single picture URL was
        // the whole model.
        assertTrue(asked, asked.contains("model=" + picture + ","));
    }

    /** Logs in and waits for the 推荐 page of the 刷店 tab to hold the videos. */
    @Test
    public void shopOfAVideoWithoutItsMemberIsRefused() throws Exception {
        // With member_info removed from every video, the shop button must start no activity, so
        // Robolectric's next started activity is null.
        ApiServer.records("videos").forEach(video -> video.remove("member_info"));
        ShopItemFragment2 feed = feed();
        item(feed).findViewById(R.id.jd).performClick();
        assertEquals(null, org.robolectric.Shadows.shadowOf(feed.requireActivity()).getNextStartedActivity());
    }

    private static ShopItemFragment2 feed() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        // Right after login the companion's fragment can be null or hold no videos yet; both
        // conditions must clear before it is returned.
        assertTrue(Steps.until(() -> ShopItemFragment2.Companion.getMy() != null && !ShopItemFragment2.Companion.getMy().getVideoList().isEmpty()));
        return ShopItemFragment2.Companion.getMy();
    }

    private static View item(ShopItemFragment2 feed) {
        // Row 0 has a view holder only once it is laid out; the taps rely on feed() having waited
        // for videos.
        return feed.getBinding().mRecycler.findViewHolderForAdapterPosition(0).itemView;
    }
}
