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

/** Job 38: the link live://data/roomId= opens the room: Alive/playalive, the chat room entered, a praise sent. */
public class WatchLiveTest extends AppTestBase {

    @Test
    public void linkOpensRoomAndPraiseReachesServer() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Activity room = Steps.reach(open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("live://data/roomId=1"))), NewLiveActivity.class);
        assertEquals(NewLiveActivity.class, room.getClass());
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alive/playalive") != null));
        assertEquals("1", ApiServer.lastParams("Alive/playalive").get("room"));
        assertTrue(Steps.until(() -> {
            for (ChatRoomMember m : NimCloud.roomGuests("1")) if ("im1".equals(m.getAccount())) return true;
            return false;
        }));
        Steps.aSecondLater();
        click(room, R.id.iv_like);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alive/addpraise") != null));
        assertEquals("1", ApiServer.lastParams("Alive/addpraise").get("room"));
    }
}
