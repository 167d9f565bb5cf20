package com.prilelio.live.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Steps;

import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.prilelio.im.activity.MainActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 38: the link live://data/roomId= opens the room: Alive/playalive, the anchor's chat room entered, a praise sent. */
public class WatchLiveTest extends AppTestBase {

    @Test
    public void linkOpensRoomAndPraiseReachesServer() throws Exception {
        java.util.Map<?, ?> alive = (java.util.Map<?, ?>) ApiServer.records("alives").get(0).get("alive");
        String chatRoom = String.valueOf(alive.get("chatroom"));
        NimCloud.enterRoomAs("im1", chatRoom);
        Steps.reach(logIn("13800000002", "123456"), MainActivity.class);
        Activity room = Steps.reach(open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("live://data/roomId=1"))), NewLiveActivity.class);
        assertEquals(NewLiveActivity.class, room.getClass());
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alive/playalive") != null));
        assertEquals("1", ApiServer.lastParams("Alive/playalive").get("room"));
        assertTrue(Steps.until(() -> {
            if (NimCloud.roomGuests(chatRoom) != null) for (ChatRoomMember m : NimCloud.roomGuests(chatRoom)) if ("im2".equals(m.getAccount())) return true;
            return false;
        }));
        Steps.aSecondLater();
        click(room, R.id.iv_like);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alive/addpraise") != null));
        assertEquals(alive.get("room"), ApiServer.lastParams("Alive/addpraise").get("room"));
    }
}
