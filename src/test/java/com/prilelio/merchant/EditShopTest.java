/*
 * Edits a shop as its merchant under Robolectric and checks the stored shops record through
 * ApiServer. The description is typed into EditActivity, opened from the shop's page. Opening
 * days, hours and photos are set on EditShopActivity, which is opened with an info extra naming
 * shop 1, after dashboard() has logged the merchant in. Reopening the same screen checks that the
 * saved days and the shop's area load back in.
 */
package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import com.prilelio.merchant.activity.EditActivity;
import com.prilelio.merchant.activity.EditShopActivity;
import com.prilelio.merchant.activity.MineActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop's page → 店铺描述 → saved to the shop; the shop's opening days and hours saved from EditShopActivity, and shown with its area on reopening. */
public class EditShopTest extends MerchantTestBase {

    @Test
    public void newDescriptionIsSaved() throws Exception {
        Activity shop = fromDashboard(R.id.mine_head_click, MineActivity.class);
        Activity edit = tap(shop, R.id.rl_label);
        assertEquals(EditActivity.class, edit.getClass());
        type(edit, R.id.et, "新简介");
        // right_btn saves the text; returnTo then brings back the shop page that EditActivity was
        // opened from.
        tap(edit, R.id.right_btn);
        returnTo(shop, edit);
        assertEquals("新简介", ApiServer.records("shops").get(0).get("shop_desc"));
    }

    @Test
    public void openingHoursAreSaved() throws Exception {
        dashboard();
        Activity edit = open(EditShopActivity.class, new android.content.Intent().putExtra("info", "{\"id\":1}"));
        press(edit.findViewById(R.id.week_lay));
        // Each ok accepts the picker's values as shown, which the trailing comments spell out.
        press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok)); // 周一 to 周日
        press(edit.findViewById(R.id.time_lay));
        press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok)); // opens at 09:00
        press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok)); // closes at 18:00
        // A shop photo is added before submitting.
        picture((EditShopActivity) edit); // the shop photo
        tap(edit, R.id.submit);
        // The days and the hours are saved together in the one field sertime.
        assertEquals("周一到周日 09:00-18:00", ApiServer.records("shops").get(0).get("sertime"));
        // Reopening with the same info extra must load the saved days and the shop's area.
        java.util.List<String> reopened = texts(open(EditShopActivity.class, new android.content.Intent().putExtra("info", "{\"id\":1}")));
        assertTrue(reopened.toString(), reopened.containsAll(java.util.Arrays.asList("周一", "周日", "北京市  北京市  东城区")));
    }

    /** Two shop photos are saved as their two addresses, without the add tile. */
    @Test
    public void shopPhotosAreSavedAsUploaded() throws Exception {
        dashboard();
        Activity edit = open(EditShopActivity.class, new android.content.Intent().putExtra("info", "{\"id\":1}"));
        picture((EditShopActivity) edit);
        picture((EditShopActivity) edit);
        tap(edit, R.id.submit);
        String pics = String.valueOf(ApiServer.records("shops").get(0).get("shop_pic"));
        // Two photos give two comma-separated entries. The add tile is left out, and the list
        // starts with an uploaded URL.
        assertEquals(pics, 2, pics.split(",").length);
        assertTrue(pics, pics.startsWith("http"));
    }
}
