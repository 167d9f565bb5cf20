/*
 * Marks two orders paid, moves the second to shipped, and then reads the 我的 tab's order badges.
 * The to-ship and to-receive badges each show 1, and the completed badge stays hidden. The shop
 * tip counts the one order still to ship.
 */
package com.prilelio.im.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** 我的's order badges count the user's orders by the tabs they open, and its shop row the orders to ship. */
public class MineFragmentOrdersTest extends WalletTestBase {

    @Test
    public void theBadgesCountTheOrdersToShipAndToReceive() throws Exception {
        ApiServer.markPaid("202601010001");
        ApiServer.markPaid("202601010002");
        // Setting filter 3 and fh_status 1 on the second order record moves it from to-ship to
        // to-receive. This splits the two paid orders one and one across the badges.
        ApiServer.records("orders").get(1).put("filter", 3); // 202601010002 is sent
        ApiServer.records("orders").get(1).put("fh_status", 1);
        Activity main = logIn("13800000001", "123456");
        openMineTab(main);
        TextView toShip = main.findViewById(com.prilelio.im.R.id.tv_order_daifahuo);
        TextView toReceive = main.findViewById(com.prilelio.im.R.id.tv_order_fahuo);
        assertEquals("1", toShip.getText().toString());
        assertEquals(View.VISIBLE, toShip.getVisibility());
        assertEquals("1", toReceive.getText().toString());
        assertEquals(View.GONE, main.findViewById(com.prilelio.im.R.id.tv_order_wancheng).getVisibility());
        assertEquals("both are orders of the user's own shop", "顾客等您发货(1)",
                ((TextView) main.findViewById(com.prilelio.im.R.id.tv_shop_tip)).getText().toString());
    }
}
