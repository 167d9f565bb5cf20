/*
 * Drives the live-room screens through the app with a fake API server and fake chat cloud behind
 * them. Most tests start from enterRoom, which logs in viewer 13800000002, opens the room through
 * its deep link and waits until that viewer is listed in the room's chat room before the anchor
 * 13800000001 joins. Each test then taps a control and checks two sides: the parameters the server
 * last received for an endpoint, and what the screen or the chat cloud shows afterwards.
 * firstListedRoom takes the other way in, through the live list into LiveChangeShowActivity.
 * alive() and chatRoom() read the first seeded alive record, which is the room the link names.
 */
package com.prilelio.live.mvp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.Steps;

import com.netease.nim.demo.main.model.LiveBean;
import com.netease.nim.demo.session.extension.LiveAttachment;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prilelio.im.activity.MainActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The link live://data/roomId= opens the room: Alive/playalive, the anchor's chat room, praise, chat, gifts, goods and share. */
public class WatchLiveTest extends AppTestBase {

    @Test
    public void linkOpensRoomAndPraiseReachesServer() throws Exception {
        Activity room = enterRoom();
        // enterRoom has already waited for the playalive request, so its parameters can be read
        // straight away; room 1 is the id carried in the link.
        assertEquals("1", ApiServer.lastParams("Alive/playalive").get("room"));
        click(room, R.id.iv_like);
        // The praise request is asynchronous, so the test polls until the server has seen it
        // before it compares the room it names.
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alive/addpraise") != null));
        assertEquals(alive().get("room"), ApiServer.lastParams("Alive/addpraise").get("room"));
        // The counter only changes once the praise answer arrives, and it is expected to read
        // exactly 1.
        assertTrue(Steps.until(() -> "1".equals(((TextView) room.findViewById(R.id.tv_like)).getText().toString())));
    }

    @Test
    public void chatRoomMessagesAreShownBothWays() throws Exception {
        Activity room = enterRoom();
        click(room, R.id.ll_live_send_comment);
        Dialog send = Steps.dialogWith(R.id.tv_video_send_comment);
        // getGlobalVisibleRect returns true only if some part of the send button lies inside the
        // visible screen, so this checks that the dialog actually places it on screen.
        assertTrue("发送 is on the screen", send.findViewById(R.id.tv_video_send_comment).getGlobalVisibleRect(new android.graphics.Rect()));
        ((TextView) send.findViewById(R.id.et_video_comment)).setText("主播好");
        send.findViewById(R.id.tv_video_send_comment).performClick();
        // The anchor sends the second message from the cloud side, so the list has to show both
        // the viewer's own message and an incoming one.
        NimCloud.sendAs("13800000001", ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoom(), "欢迎"));
        Start.settle();
        List<String> rows = Start.texts(room.findViewById(R.id.ll_live_comment));
        // Rows are matched by their ending, since each row places a sender name before the colon.
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.endsWith(":主播好")));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.endsWith(":欢迎")));
    }

    @Test
    public void giftGoesToServerAndShowsInRoom() throws Exception {
        // Every seeded gift is given a price of 2.0 before the room opens, so the balances checked
        // at the end can be worked out whichever gift is first.
        for (Map<String, Object> gift : ApiServer.records("gifts")) gift.put("price", 2.0);
        Activity room = enterRoom();
        click(room, R.id.iv_alive_gifts);
        Dialog gifts = Steps.dialogWith(R.id.rv_comment);
        RecyclerView grid = gifts.findViewById(R.id.rv_comment);
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without these two calls.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        android.view.View first = grid.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.ll_gifts_layout).performClick();
        gifts.findViewById(R.id.submit).performClick();
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alive/givegift") != null));
        String name = ((TextView) first.findViewById(R.id.iv_gifts_name)).getText().toString();
        // The gift record is found by the name the first cell shows, so the test does not rely on
        // the grid following the record order.
        Map<String, Object> gift = ApiServer.records("gifts").stream().filter(g -> name.equals(g.get("name"))).findFirst().get();
        assertEquals(String.valueOf(gift.get("id")), ApiServer.lastParams("Alive/givegift").get("gid"));
        // anchor_id has to be the room owner's account, not the giver's.
        assertEquals("the gift goes to the room's owner", "13800000001", ApiServer.lastParams("Alive/givegift").get("anchor_id"));
        assertTrue(Steps.until(() -> Start.texts(room.findViewById(R.id.ll_gift_container)).contains(gift.get("name"))));
        // its price left the giver's 聚币 (10.00) for the anchor's
        Activity jubi = open(com.prilelio.im.activity.JubiActivity.class, new Intent().putExtras(new android.os.Bundle()));
        // The giver's 聚币 screen should show 8.00, which is 10.00 less the 2.00 price.
        assertTrue(Steps.until(() -> Start.texts(jubi.getWindow().getDecorView()).contains("8.00")));
        // The first user record is expected to end at 12.00 once the 2.00 reaches it.
        assertEquals("12.00", ApiServer.records("users").get(0).get("wallet_jubi"));
    }

    @Test
    public void goodsSheetListsTheRoomsGoods() throws Exception {
        Activity room = enterRoom();
        click(room, R.id.iv_shopping_cart);
        Dialog sheet = Steps.dialogWith(R.id.refreshLayout);
        RecyclerView list = sheet.findViewById(R.id.base_recycler_view);
        assertTrue(Steps.until(() -> list.getAdapter().getItemCount() == ApiServer.records("bring_goods").size()));
        // The goods request is keyed by record_id, which has to be the link's room 1.
        assertEquals("1", ApiServer.lastParams("Alive/get_bring_goods").get("record_id"));
    }

    @Test
    public void aFollowedAnchorStaysFollowedWhenTheRoomReloads() throws Exception {
        Activity room = enterRoom();
        TextView follow = room.findViewById(R.id.head_follow);
        // Before any follow, the button reads 关注.
        assertEquals("关注", follow.getText().toString());
        click(room, R.id.head_follow);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Community/attention") != null));
        // The follow request names user 1, and the stored follow gets owner 1.
        assertEquals("1", ApiServer.lastParams("Community/attention").get("user_id"));
        assertEquals("1", String.valueOf(ApiServer.records("follows").get(0).get("owner")));

        // Opening the same link again loads the room from the server a second time, so the follow
        // state has to come from the stored follow and not from the earlier tap.
        Activity again = Steps.reach(open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("live://data/roomId=1"))), NewLiveActivity.class);
        TextView followAgain = again.findViewById(R.id.head_follow);
        assertTrue(Steps.until(() -> "取消关注".equals(followAgain.getText().toString())));
        // Once followed, the button reads 取消关注 and is hidden.
        assertEquals(android.view.View.GONE, followAgain.getVisibility());
    }

    @Test
    public void sharedRoomReachesTheChosenFriend() throws Exception {
        // The viewer has to be friends with the anchor, or pickFirstContact would have no contact
        // to choose.
        NimCloud.makeFriends("13800000002", "13800000001");
        Activity room = enterRoom();
        click(room, R.id.iv_share);
        Steps.dialogWith(R.id.ll_fourth).findViewById(R.id.ll_fourth).performClick();
        Start.settle();
        Steps.pickFirstContact(room);
        List<IMMessage> got = NimCloud.history("13800000001", "13800000002", SessionTypeEnum.P2P);
        // Exactly one P2P message from the viewer to the anchor has to exist, and its
        // LiveAttachment has to carry this room's chat room id.
        assertEquals(1, got.size());
        assertEquals(chatRoom(), ((LiveAttachment) got.get(0).getAttachment()).getRoomId());
        // The share is also counted on the server through addforward.
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alive/addforward") != null));
    }

    @Test
    public void roomFromTheListShowsItsChat() throws Exception {
        // Each room's forward_number is set to its own room number, so the share counter shows a
        // value that belongs to one room only and shows which room's playalive answer the page is
        // displaying.
        for (Map<String, Object> r : ApiServer.records("alives")) ((Map<String, Object>) r.get("alive")).put("forward_number", Integer.valueOf(String.valueOf(r.get("room"))));
        Activity room = firstListedRoom();
        // The page gets its room as a LiveBean serialized to JSON in the intent, and the test
        // reads it back the same way.
        LiveBean listed = new com.google.gson.Gson().fromJson(room.getIntent().getStringExtra("LiveBean"), LiveBean.class);
        assertTrue("its page shows what Alive/playalive answers for it", Steps.until(() -> listed.getRoom().equals(((TextView) room.findViewById(R.id.tv_share)).getText().toString())));
        assertTrue("the room's owner is its anchor", Steps.until(() -> "用户1".equals(((TextView) room.findViewById(R.id.head_name)).getText().toString())));
        // The anchor has to be in the listed room's chat room before it can send the message
        // checked below.
        NimCloud.enterRoomAs("13800000001", listed.getChatroom());
        NimCloud.sendAs("13800000001", ChatRoomMessageBuilder.createChatRoomTextMessage(listed.getChatroom(), "欢迎"));
        assertTrue(Steps.until(() -> Start.texts(room.getWindow().getDecorView()).stream().anyMatch(r -> r.endsWith(":欢迎"))));
    }

    @Test
    public void roomFromTheListIsPagedOnce() throws Exception {
        Activity room = firstListedRoom();
        androidx.viewpager.widget.ViewPager pages = room.findViewById(R.id.verticalviewpager);
        assertTrue(Steps.until(() -> pages.getAdapter().getCount() > 1));
        // The pager holds exactly as many pages as there are seeded alive records, so no room
        // shows up twice.
        assertEquals("each room is one page", ApiServer.records("alives").size(), pages.getAdapter().getCount());
    }

    @Test
    public void copiedShareLinkIsTheRoomsPage() throws Exception {
        Activity room = firstListedRoom();
        LiveBean listed = new com.google.gson.Gson().fromJson(room.getIntent().getStringExtra("LiveBean"), LiveBean.class);
        click(room, R.id.iv_share);
        Steps.dialogWith(R.id.ll_third).findViewById(R.id.ll_third).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) room.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied link is API_BASE_URL followed by the live-h5 path, with the listed room
        // appended as roomId; for room 1 it ends in roomId=1.
        assertEquals(com.prilelio.im.net.API.API_BASE_URL + "/live-h5/index.html#/?from=singlemessage&roomId=" + listed.getRoom(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Logs in, opens the live list and taps its first room, as a viewer does. */
    private Activity firstListedRoom() throws Exception {
        // Logs in as the same viewer enterRoom uses, so both ways into a room start from the same
        // account.
        Steps.reach(logIn("13800000002", "123456"), MainActivity.class);
        Activity home = open(com.prilelio.im.activity.LiveActivity.class, null);
        RecyclerView rooms = home.findViewById(R.id.base_recycler_view);
        // The list loads asynchronously, so the test waits for a non-null adapter with at least
        // one row before it taps position 0.
        assertTrue(Steps.until(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0));
        tap(rooms.findViewHolderForAdapterPosition(0).itemView);
        Activity room = Steps.reach(home, com.prilelio.im.activity.LiveChangeShowActivity.class);
        return room;
    }

    /**
     * Marking the first room as live and its record as charged makes the room ask for payment as
     * soon as it opens.
     */
    @Test
    public void chargedRoomAsksPaymentAndStaysUnpaid() throws Exception {
        ((Map<String, Object>) ApiServer.records("alives").get(0).get("alive")).put("status", 1);
        ((Map<String, Object>) ApiServer.records("alives").get(0).get("record")).put("is_charge", 1);
        Activity room = enterRoom();
        Dialog pay = Steps.dialogWith(R.id.tv_pay_now);
        assertTrue(pay != null);
        pay.findViewById(R.id.tv_pay_now).performClick();
        Activity top = Steps.reach(room, com.prilelio.im.activity.PayActivity.class);
        assertEquals(com.prilelio.im.activity.PayActivity.class, top.getClass());
        // The last live_orders record is the order this tap just created.
        Map<String, Object> order = ApiServer.records("live_orders").get(ApiServer.records("live_orders").size() - 1);
        // PayActivity has to receive that order's number as order_extra.
        assertEquals(order.get("order_num"), top.getIntent().getStringExtra("order_extra"));
        // String.valueOf makes the comparison work whether pay_status is stored as a number or as
        // text; 0 means nothing has been paid yet.
        assertEquals("0", String.valueOf(order.get("pay_status")));
    }

    @Test
    public void noGiftIsSentWithoutBalance() throws Exception {
        // The second user record's 聚币 is set to 0.00 before the room opens.
        ApiServer.records("users").get(1).put("wallet_jubi", "0.00");
        Activity room = enterRoom();
        click(room, R.id.iv_alive_gifts);
        Dialog gifts = Steps.dialogWith(R.id.rv_comment);
        // With no balance the send button is hidden, and only the recharge button leads on.
        assertEquals(android.view.View.GONE, gifts.findViewById(R.id.submit).getVisibility());
        tap(gifts.findViewById(R.id.btn_jubi_recharge));
        assertEquals(com.prilelio.im.activity.RechargeJubiActivity.class, Steps.reach(room, com.prilelio.im.activity.RechargeJubiActivity.class).getClass());
        // No givegift request has reached the server, so lastParams still returns null.
        assertEquals(null, ApiServer.lastParams("Alive/givegift"));
    }

    /**
     * Returns the alive map of the first alives record; chatRoom() turns its chatroom field into
     * text.
     */
    private static Map<?, ?> alive() {
        return (Map<?, ?>) ApiServer.records("alives").get(0).get("alive");
    }

    private static String chatRoom() {
        return String.valueOf(alive().get("chatroom"));
    }

    /** User 2 follows the room's link and is let in to the chat room its owner 13800000001 has; the anchor comes in too. */
    private static Activity enterRoom() throws Exception {
        // Logs in viewer 13800000002, who is user 2 in the doc comment.
        Steps.reach(logIn("13800000002", "123456"), MainActivity.class);
        // The deep link goes through MainActivity, which has to forward it to NewLiveActivity.
        Activity room = Steps.reach(open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("live://data/roomId=1"))), NewLiveActivity.class);
        assertEquals(NewLiveActivity.class, room.getClass());
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alive/playalive") != null));
        assertTrue(Steps.until(() -> {
            // roomGuests is null until the chat room exists, so the null check keeps the loop
            // polling rather than failing.
            if (NimCloud.roomGuests(chatRoom()) != null) for (ChatRoomMember m : NimCloud.roomGuests(chatRoom())) if ("13800000002".equals(m.getAccount())) return true;
            return false;
        }));
        // The anchor joins only after the viewer is inside, so the viewer's screen sees the anchor
        // arrive.
        NimCloud.enterRoomAs("13800000001", chatRoom());
        Steps.aSecondLater();
        return room;
    }
}
