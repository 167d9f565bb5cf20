/*
 * Checks the delivery earnings screen. For a user with maker level 0 it asks for the maker's share
 * count and share orders. It then shows today's order count, pay amount and estimated income, and
 * lists only this month's orders. The tests also check the layout of an order row. The maker
 * income screen must ask for Attract/get_member_income.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The delivery earnings ask for the month's orders and show their totals; the maker income its list. */
public class DistributionEarningsActivityTest extends WalletTestBase {

    @Test
    public void asksForTheMonthsOrders() throws Exception {
        // An order of today, sharing 2.00; the other sample order is of another month.
        ApiServer.records("orders").get(0).put("addtime", System.currentTimeMillis() / 1000);
        // Its share_price is what 预估收入 must show, ¥2.00.
        ApiServer.records("orders").get(0).put("share_price", "2.00");
        Activity earnings = openLoggedIn(DistributionEarningsActivity.class, null);
        // User 1 is no president (maker level 0), so the maker's share orders are asked for.
        assertNotNull(ApiServer.lastParams("UserOrder/getMakerShareCount"));
        assertNotNull(ApiServer.lastParams("UserOrder/getMakerShareOrders"));
        // Only order 0 carries today's time, so today's count is 1; ¥20.00 is that order's pay
        // amount in the sample.
        assertEquals("1", ((TextView) earnings.findViewById(R.id.tv_today_order_num)).getText().toString());
        assertEquals("¥20.00", ((TextView) earnings.findViewById(R.id.tv_pay_amount)).getText().toString());
        assertEquals("¥2.00", ((TextView) earnings.findViewById(R.id.tv_eastimate_income)).getText().toString());
        assertEquals("the list holds the month's order alone", 1, rows(earnings));
        // The status line must sit above the goods picture in window coordinates.
        int[] head = new int[2], goods = new int[2];
        earnings.findViewById(R.id.tv_order_stauts).getLocationInWindow(head);
        earnings.findViewById(R.id.iv_product_pic).getLocationInWindow(goods);
        assertTrue("the order's status heads its goods", head[1] < goods[1]);
        TextView estimate = earnings.findViewById(R.id.tv_product_estimate), total = earnings.findViewById(R.id.tv_product_price);
        android.view.View row = earnings.findViewById(R.id.ll_product);
        int[] left = new int[2], right = new int[2], across = new int[2];
        estimate.getLocationInWindow(left);
        total.getLocationInWindow(right);
        row.getLocationInWindow(across);
        // The estimate and the total share a top line, the estimate ends before the total begins,
        // and the total's right edge meets the row's right edge.
        assertTrue("预估收入 and 合计 stand side by side across the row", estimate.isShown() && total.isShown() && estimate.getWidth() > 0
                && left[1] == right[1] && left[0] + estimate.getWidth() <= right[0] && right[0] + total.getWidth() == across[0] + row.getWidth());
    }

    @Test
    public void makerIncomeAsksForTheIncome() throws Exception {
        // Opening the maker income screen is enough to send the request.
        openLoggedIn(StartUpIncomeActivity.class, null);
        assertNotNull(ApiServer.lastParams("Attract/get_member_income"));
    }
}
