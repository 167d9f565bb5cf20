/*
 * Each test starts at the merchant dashboard, taps through the screens with the MerchantTestBase
 * helpers and checks what ApiServer recorded: the plan_orders table, the parameters of the last
 * startExperience call, and the activity each tap opens. Within a test, ApiServer's records carry
 * state from one screen to the next. Marking an order paid and then reopening the screen is how
 * the paid state is observed. Both ad tests grant fine location before the dashboard is opened.
 */
package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import com.prilelio.im.activity.AddMomentsActivity;
import com.prilelio.im.activity.PayActivity;
import com.prilelio.merchant.activity.ShopLogoutActivity;
import com.prilelio.merchant.activity.SubmitResultActivity;
import com.prilelio.merchant.activity.ThroughTrainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 直通车权益 places an order that stays unpaid until paid, then reads 已开通; the ad dialog starts the free trial, once; 账户中心 applies to close the shop. */
public class PromotionAndClosingTest extends MerchantTestBase {

    @Test
    public void throughTrainOrderOpensPaymentUnpaid() throws Exception {
        Activity train = fromDashboard(R.id.ll_mine_sjgl_ztcqy, ThroughTrainActivity.class);
        Activity pay = tap(train, R.id.tv_immediately_active_ztc);
        assertEquals(PayActivity.class, pay.getClass());
        List<Map<String, Object>> orders = ApiServer.records("plan_orders");
        // The last plan_orders record is taken as the order created by the tap above.
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals(order.get("order_num"), pay.getIntent().getStringExtra("order_extra"));
        // pay_status goes through String.valueOf, so the check holds whether the record keeps it
        // as a number or as a string.
        assertEquals("0", String.valueOf(order.get("pay_status")));
        assertEquals("10.00", pay.getIntent().getStringExtra("amount_extra"));

        // Only the server record is changed here, so the screen is opened again from the dashboard
        // to read the bought state instead of the old one.
        ApiServer.markPaid(String.valueOf(order.get("order_num")));
        Activity bought = fromDashboard(R.id.ll_mine_sjgl_ztcqy, ThroughTrainActivity.class);
        // The same button that started the purchase now reads 已开通.
        assertEquals("已开通", ((android.widget.TextView) bought.findViewById(R.id.tv_immediately_active_ztc)).getText().toString());
    }

    @Test
    public void adTrialIsStartedFromTheAdDialog() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity mine = dashboard();
        press(mine.findViewById(R.id.ll_activities_advertising));
        // dialogTexts() is the failure message, so a failing run lists every text the dialog held.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("免费体验(7天)"));
        // This one tap on the free-trial image must both call ShopApply/startExperience and open
        // the moment screen, so the next three checks all rest on it.
        Activity moment = tap(mine, ShadowDialog.getLatestDialog().findViewById(R.id.iv_mianfei));
        assertNotNull(ApiServer.lastParams("ShopApply/startExperience"));
        assertEquals(AddMomentsActivity.class, moment.getClass()); // the ad's moment, where the device is
        assertEquals("Activities", moment.getIntent().getStringExtra("isType"));
        // The trial is taken: the ad dialog offers it no more.
        press(dashboard().findViewById(R.id.ll_activities_advertising));
        // The image is expected to be INVISIBLE, not GONE: it keeps its place in the dialog but is
        // no longer shown.
        assertEquals(android.view.View.INVISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.iv_mianfei).getVisibility());
    }

    @Test
    public void adDialogOfTheActivitiesTileRunsItsOwnAction() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity mine = dashboard();
        // The upload-video tile's dialog is opened and closed first, so that the ad tile's dialog
        // is reached after another dialog, and its trial image must still open a moment.
        press(mine.findViewById(R.id.ll_upload_video));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.submit)); // closed without a choice
        press(mine.findViewById(R.id.ll_activities_advertising));
        Activity moment = tap(mine, ShadowDialog.getLatestDialog().findViewById(R.id.iv_mianfei));
        assertEquals(AddMomentsActivity.class, moment.getClass());
    }

    @Test
    public void closingTheShopIsApplied() throws Exception {
        Activity logout = fromDashboard(R.id.ll_mine_sjgl_zhzx, ShopLogoutActivity.class);
        // Only the screen reached is checked: applying to close leads to the submit result screen.
        assertEquals(SubmitResultActivity.class, tap(logout, R.id.tv_apply_logout).getClass());
    }
}
