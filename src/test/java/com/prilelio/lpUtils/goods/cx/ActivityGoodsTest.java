/*
 * Buys an activity product through the app against the fake server, from the shop's store to a
 * paid order. The test follows the screens in order: details, the spec dialog, order creation, and
 * the payment screen that uses the balance and the pay password. At each server step it checks the
 * parameters that were sent.
 */
package com.prilelio.lpUtils.goods.cx;

import android.app.Activity;
import android.app.Dialog;

import com.prilelio.mall.activity.MallTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An activity product (活动) from its shop's store, ordered in its first spec, paid from the balance behind the pay password. */
public class ActivityGoodsTest extends MallTestBase {

    @Test
    public void anActivityGoodsFromTheStoreIsOrderedAndPaidFromTheBalance() throws Exception {
        logIn("13800000001", "123456");
        Activity details = fromStore("2", "活动商品");
        assertEquals(PromotionProductDetails.class, details.getClass());
        assertTrue(Start.texts(details.getWindow().getDecorView()).toString().contains("活动商品"));
        click(details, R.id.attr);
        Dialog spec = ShadowDialog.getLatestDialog();
        spec.findViewById(R.id.btn_buy).performClick();
        Start.settle();
        Activity order = Start.follow(details);
        assertEquals(CxCreateOrderActivity.class, order.getClass());
        later();
        Activity waiting = click(order, R.id.btn_buy);
        Map<String, String> sent = ApiServer.lastParams("order/create_activity_order");
        // The order has to name activity product 5 and its sku 1, the first spec picked in the
        // dialog.
        assertEquals("5", sent.get("activity_goods_id"));
        assertEquals("1", sent.get("activity_goods_sku_id"));
        assertEquals(PromotionalPayment.class, waiting.getClass());
        later();
        click(waiting, R.id.rl_pay_balance);
        click(waiting, R.id.pay);
        enterPayPassword("123456");
        // Choosing the balance row makes the payment request send pay_type 3.
        assertEquals("3", ApiServer.lastParams("pay/pay_activity_order").get("pay_type"));
        // The balance ends at 90.00, and the newest order moves on to 待发货.
        assertEquals("90.00", ApiServer.records("users").get(0).get("wallet_price"));
        Map<String, Object> paid = ApiServer.records("orders").get(ApiServer.records("orders").size() - 1);
        assertEquals("待发货", paid.get("order_zt"));
    }
}
