/*
 * Seeds a cached position and a region for the first shop. It then goes from the shop page to the
 * edit screen and the map, and confirms the map position. Shops/editShop must receive the cached
 * latitude and longitude as strings. Both seeds are made before the edit screen opens, and the
 * shop photo is picked before submit.
 */
package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.prilelio.merchant.activity.EditShopActivity;
import com.prilelio.merchant.activity.MapActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** The shop's page → 编辑 → 定位 → the map's position confirmed there is saved with the shop. */
public class ShopLocationTest extends MerchantTestBase {

    @Test
    public void mapPositionReachesTheShopEdit() throws Exception {
        Activity shop = tap(dashboard(), R.id.mine_head_click);
        DiskCache.getInstance(shop).put("lat", "39.9"); // the position the app last located
        DiskCache.getInstance(shop).put("lng", "116.4");
        // The region is given as a mutable list of province, city and district names.
        ApiServer.records("shops").get(0).put("shengshiqu", new java.util.ArrayList<>(java.util.Arrays.asList("北京市", "北京市", "东城区")));
        Activity edit = tap(shop, R.id.ed_lay);
        assertEquals(EditShopActivity.class, edit.getClass());
        Activity map = tap(edit, R.id.edit_location);
        assertEquals(MapActivity.class, map.getClass());
        tap(map, R.id.ok);
        // returnTo brings the map's result back to the edit screen.
        returnTo(edit, map);
        picture((EditShopActivity) edit); // the shop photo
        tap(edit, R.id.submit);
        // Both values sent are the ones put into DiskCache above.
        assertEquals("39.9", ApiServer.lastParams("Shops/editShop").get("lat"));
        assertEquals("116.4", ApiServer.lastParams("Shops/editShop").get("lng"));
    }
}
