/*
 * Covers the barter-gold purchase flows against the fake server. The first test goes from the
 * store through the spec dialog and order creation to payment with the pay password, then reads
 * the order back on the merchant's details screen. The other tests open the waiting-for-payment
 * screen directly with an order id and price: one buys barter gold through Alipay without
 * completing payment, one feeds a WeChat success event straight to the screen and then pays, and
 * one checks that a product without specs cannot go into the cart.
 */
package com.prilelio.lpUtils.goods.yh;

import android.app.Activity;
import android.app.Dialog;

import com.prilelio.mall.activity.MallTestBase;
import com.prilelio.merchant.activity.MerchantOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A barter product from its shop's store, ordered to the default address, paid in barter gold behind the pay password. */
public class BarterGoodsTest extends MallTestBase {

    @Test
    public void aBarterGoodsFromTheStoreIsOrderedAndPaidInBarterGold() throws Exception {
        logIn("13800000001", "123456");
        Activity details = fromStore("2", "易货商品");
        assertEquals(BarterProductDetails.class, details.getClass());
        assertTrue(Start.texts(details.getWindow().getDecorView()).toString().contains("易货商品"));
        click(details, R.id.attr);
        Dialog spec = ShadowDialog.getLatestDialog();
        spec.findViewById(R.id.btn_buy).performClick();
        Start.settle();
        Activity order = Start.follow(details);
        assertEquals(YHCreateOrderActivity.class, order.getClass());
        later();
        Activity waiting = click(order, R.id.btn_buy);
        Map<String, String> sent = ApiServer.lastParams("order/create_barter_order");
        // address_id 1 is the default address, and sku_id 1 is the first spec.
        assertEquals("1", sent.get("address_id"));
        assertEquals("1", sent.get("sku_id"));
        assertEquals(YhWaitingForPayment.class, waiting.getClass());
        later();
        click(waiting, R.id.pay);
        enterPayPassword("123456");
        // The 10.00 order price comes off a barter gold balance of 100.00, the same balance the
        // Alipay test sees unchanged, leaving 90.00.
        assertEquals("paid in barter gold", "90.00", ApiServer.records("users").get(0).get("barter_gold"));
        Map<String, Object> paid = ApiServer.records("orders").get(ApiServer.records("orders").size() - 1);
        assertEquals("待发货", paid.get("order_zt"));
        assertEquals("10.00", paid.get("total_price"));
        // The merchant's details screen is opened with the new order's number and shop, to check
        // how the payment is shown there.
        Activity shown = open(MerchantOrderDetailsActivity.class, new android.content.Intent()
                .putExtra("order_num", String.valueOf(paid.get("order_num"))).putExtra("shop_id", String.valueOf(paid.get("shop_id"))));
        later();
        // The offset row has to hold exactly two texts: the 易货抵扣 label and the ¥10.00 order total.
        assertEquals("订单详情 names what went", Arrays.asList("易货抵扣", "¥10.00"), Start.texts(shown.findViewById(R.id.rl_order_offset)));
    }

    @Test
    public void barterGoldIsBoughtThroughAlipayAndStaysUnpaid() throws Exception {
        logIn("13800000001", "123456");
        // A price of 500.00 is far above the balance, so buying barter gold is what makes sense
        // here.
        Activity waiting = open(YhWaitingForPayment.class, new android.content.Intent().putExtra("order_id", "1").putExtra("price", "500.00"));
        later();
        click(waiting, R.id.mai);
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(Start.texts(buy.getWindow().getDecorView()).contains("易货金余额"));
        ((android.widget.TextView) buy.findViewById(R.id.num)).setText("50");
        buy.findViewById(R.id.ali).performClick();
        Start.settle();
        // Alipay is asked for with pay_type 2.
        assertEquals("2", ApiServer.lastParams("barter_gold/buy").get("pay_type"));
        Map<String, Object> order = ApiServer.records("barter_gold_orders").get(ApiServer.records("barter_gold_orders").size() - 1);
        assertEquals("50", order.get("money"));
        // The barter gold order for 50 is stored as unpaid, so the user's barter gold stays at
        // 100.00.
        assertEquals("0", String.valueOf(order.get("pay_status")));
        assertEquals("100.00", ApiServer.records("users").get(0).get("barter_gold"));
    }

    /** A barter goods without specs answers 加入购物车 with a note, as 立即购买 does. */
    @Test
    public void aBarterGoodsWithoutSpecsIsNotAddedToTheCart() throws Exception {
        logIn("13800000001", "123456");
        Activity details = open(BarterProductDetails.class, new android.content.Intent().putExtra("id", "2"));
        later();
        click(details, R.id.attr);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_cart).performClick();
        assertEquals("此商品暂无规格无法购买", toast());
    }

    /** Barter gold bought through WeChat counts at once: 支付 then asks for the pay password, not for more barter gold. */
    @Test
    public void barterGoldBoughtThroughWeChatPaysTheOrder() throws Exception {
        logIn("13800000001", "123456");
        Activity waiting = open(YhWaitingForPayment.class, new android.content.Intent().putExtra("order_id", "1").putExtra("price", "150.00"));
        later();
        // Raising the balance to 200.00 covers the 150.00 order before the screen refreshes
        // itself.
        ApiServer.records("users").get(0).put("barter_gold", "200.00"); // what the WeChat purchase added
        // The event as EventBus hands it to this screen; a global post would also reach screens earlier tests left registered.
        ((YhWaitingForPayment) waiting).onWXPaySuccess(com.prilelio.im.event.Event.WX_PAY_SUCCEED);
        Start.settle();
        later();
        click(waiting, R.id.pay);
        enterPayPassword("123456");
        // Since the balance now covers the order, paying sends pay_barter_order for order 1.
        assertEquals("1", ApiServer.lastParams("pay/pay_barter_order").get("order_id"));
    }
}
