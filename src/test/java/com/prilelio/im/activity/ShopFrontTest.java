/*
 * Drives the shop front screen after logging in and reaching MainActivity, checking what it shows
 * against the first record of ApiServer's shops table and the requests it sends. The same follow
 * button sends Live/getColentVideo with type 1 on one screen, and type 0 on a second screen opened
 * after following, so the follow state must come from the server. Other tests change the shop
 * record before opening. With a single picture and no comma, they check the banner and a chat
 * share through NimCloud. With empty coordinates, they check that the screen stays open.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.Steps;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop front shows the shop of Shops/getShop, follows it (followed when opened again), opens all its videos, and 进店 opens its store. */
public class ShopFrontTest extends AppTestBase {

    @Test
    public void shopFrontFollowsAndListsVideos() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        // The id extra is the text 1 wrapped in quote characters, yet Shops/getShop is checked to
        // carry plain 1, so the screen's handling of the quotes is part of what is tested.
        Activity shop = open(LookInTheShop.class, new Intent().putExtra("id", "\"1\""));
        // The shop's alias name among the window texts shows the getShop answer was drawn.
        assertTrue(Steps.until(() -> Start.texts(shop.getWindow().getDecorView()).contains(ApiServer.records("shops").get(0).get("shop_alias_name"))));
        assertEquals("1", ApiServer.lastParams("Shops/getShop").get("shop_id"));
        click(shop, R.id.attention);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/getColentVideo") != null));
        assertEquals("1", ApiServer.lastParams("Live/getColentVideo").get("type"));
        Activity again = open(LookInTheShop.class, new Intent().putExtra("id", "\"1\""));
        assertTrue(Steps.until(() -> Start.texts(again.getWindow().getDecorView()).contains(ApiServer.records("shops").get(0).get("shop_alias_name"))));
        click(again, R.id.attention);
        // The second screen should open with the shop already followed, so its tap must unfollow
        // and send type 0.
        assertTrue(Steps.until(() -> "0".equals(ApiServer.lastParams("Live/getColentVideo").get("type"))));
        // look_all, and later look, are tapped on the first screen, shop, not on the one opened
        // second.
        Activity all = Steps.reach(click(shop, R.id.look_all), LockAllVideoActivity.class);
        assertEquals(LockAllVideoActivity.class, all.getClass());
        assertTrue(Steps.until(() -> ApiServer.lastParams("shops/video_list") != null));
        assertEquals("1", ApiServer.lastParams("shops/video_list").get("shop_id"));

        Steps.aSecondLater();
        Activity store = Steps.reach(click(shop, R.id.look), com.prilelio.mall.activity.StoreActivity.class);
        assertEquals(com.prilelio.mall.activity.StoreActivity.class, store.getClass());
        // The store must receive the same shop, as the string extra shopId 1.
        assertEquals("1", store.getIntent().getStringExtra("shopId"));
    }

    @Test
    public void aShopWithOnePictureShowsIt() throws Exception {
        String picture = ApiServer.baseUrl() + "files/shop.png"; // one picture, no comma
        ApiServer.records("shops").get(0).put("shop_pic", picture);
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Activity shop = open(LookInTheShop.class, new Intent().putExtra("id", "\"1\""));
        // The Glide target tag's text must contain model=<url> followed by a comma, so the whole
        // single URL, not a piece split from it, was the requested model.
        assertTrue(Steps.until(() -> Steps.find(shop.getWindow().getDecorView(), v -> v.getId() == R.id.image // a banner page Glide was asked to fill with it
                && String.valueOf(v.getTag(R.id.glide_custom_view_target_tag)).contains("model=" + picture + ",")) != null));
    }

    @Test
    public void aShopWithOnePictureIsSharedWithIt() throws Exception {
        String picture = ApiServer.baseUrl() + "files/shop.png"; // one picture, no comma
        ApiServer.records("shops").get(0).put("shop_pic", picture);
        com.netease.nimlib.sdk.NimCloud.makeFriends("13800000001", "13800000002");
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Activity shop = open(LookInTheShop.class, new Intent().putExtra("id", "\"1\""));
        assertTrue(Steps.until(() -> Start.texts(shop.getWindow().getDecorView()).contains(ApiServer.records("shops").get(0).get("shop_alias_name"))));
        click(shop, R.id.share);
        // ll_fourth in the share sheet leads to the contact picker, whose first contact is user 2,
        // made a friend above.
        Steps.dialogWith(R.id.ll_fourth).findViewById(R.id.ll_fourth).performClick();
        Start.settle();
        Steps.pickFirstContact(shop);
        java.util.List<com.netease.nimlib.sdk.msg.model.IMMessage> got = com.netease.nimlib.sdk.NimCloud.history("13800000002", "13800000001", com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P);
        assertEquals(1, got.size());
        // User 2 must receive exactly one message, with the single picture as its cover.
        assertEquals(picture, ((com.netease.nim.demo.session.extension.LiveAttachment) got.get(0).getAttachment()).getCoverStr());
    }

    @Test
    public void aShopWithoutCoordinatesIsShown() throws Exception {
        ApiServer.records("shops").get(0).put("lat", ""); // a shop never placed on the map
        ApiServer.records("shops").get(0).put("lng", "");
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Activity shop = open(LookInTheShop.class, new Intent().putExtra("id", "\"1\""));
        assertTrue(Steps.until(() -> Start.texts(shop.getWindow().getDecorView()).contains(ApiServer.records("shops").get(0).get("shop_alias_name"))));
        Steps.aSecondLater();
        // The screen not finishing a second after the name shows means the empty lat and lng did
        // not close it.
        assertTrue(!shop.isFinishing());
    }
}
