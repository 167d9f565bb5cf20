package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import com.prilelio.merchant.activity.EditActivity;
import com.prilelio.merchant.activity.MineActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** Job 58: the shop's page → 店铺描述 → saved to the shop. */
public class EditShopTest extends MerchantTestBase {

    @Test
    public void newDescriptionIsSaved() throws Exception {
        Activity shop = tap(dashboard(), R.id.mine_head_click);
        assertEquals(MineActivity.class, shop.getClass());
        Activity edit = tap(shop, R.id.rl_label);
        assertEquals(EditActivity.class, edit.getClass());
        type(edit, R.id.et, "新简介");
        tap(edit, R.id.right_btn);
        returnTo(shop, edit);
        assertEquals("新简介", ApiServer.records("shops").get(0).get("shop_desc"));
    }
}
