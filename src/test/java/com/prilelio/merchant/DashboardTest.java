package com.prilelio.merchant;

import android.app.Activity;
import android.widget.TextView;

import aom.ju.ss.R;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 商户中心 of an approved shop shows the dashboard with the shop and its counts: a paid order in its sales and 待发货. */
public class DashboardTest extends MerchantTestBase {

    @Test
    public void approvedShopOpensTheDashboard() throws Exception {
        ApiServer.markPaid("202601010001");
        Activity mine = dashboard();
        assertTrue(texts(mine).toString(), texts(mine).contains("店铺1") && texts(mine).contains("简介1"));
        assertEquals("1", ApiServer.lastParams("Shops/getShop").get("shop_id"));
        assertEquals("1", ApiServer.lastParams("Shops/getCount").get("shop_id"));
        assertEquals("20.00 1", ((TextView) mine.findViewById(R.id.tv_today_price)).getText() + " " + ((TextView) mine.findViewById(R.id.tv_order_fahuo)).getText());
    }

    /** The notice that the shop's apply state changed, open while the screen turns (the activity is made anew), does not stop the app. */
    @Test
    public void theApplyNoticeOutlastsTheScreenTurning() throws Exception {
        Activity mine = dashboard();
        ((com.prilelio.merchant.fragment.MerchantFragment) ((androidx.fragment.app.FragmentActivity) mine).getSupportFragmentManager()
                .findFragmentById(R.id.layout_fragment)).updateApplyState("审核通过");
        settle();
        assertTrue(aom.ju.ss.Steps.dialogWith(com.prilelio.im.R.id.tv_affirm).isShowing());
        mine.recreate();
        settle();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertTrue("the notice made anew, without its text, closes", !dialog.isShowing() || dialog.findViewById(com.prilelio.im.R.id.tv_affirm) == null);
        }
    }
}
