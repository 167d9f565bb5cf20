/*
 * Covers placing a mall order. buyNow opens goods 1's details, picks the first spec in its dialog
 * and follows on to the order form. There the tests check the address, prices and shop totals,
 * then submit to MallOrder/purchOrder and pay. ApiServer's records are edited before a screen
 * opens to set up a case, such as a second shop or store pickup. The assertions read both the
 * views and the parameters or records that ApiServer kept. The bill list, order list and order
 * details are opened afterwards to confirm what the payment left behind.
 */
package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy now through the spec dialog, confirm the order with the default address and its shipping fee, pay it by balance: it waits to be shipped, and its details show each amount beside its word, the balance having paid it all. */
public class CreateOrderTest extends MallTestBase {

    @Test
    public void buyingNowPlacesTheOrderAtTheDefaultAddressAndTheBalancePaysIt() throws Exception {
        logIn("13800000001", "123456");
        // User 1 is bought for because, as the next checks show, that user has a default address
        // on file.
        Activity confirm = buyNow("普通商城");
        assertEquals(CreateOrderActivity.class, confirm.getClass());
        later();
        List<String> texts = Start.texts(confirm.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("北京市北京市东城区东华门街道地址1") && texts.contains("¥10.00")
                && texts.contains("邮费:￥10"));
        later();
        // Any text view ending in 包邮 is matched, whether it reads free or not free, so a wrong
        // wording fails on the value rather than on a missing view.
        TextView postage = (TextView) aom.ju.ss.Steps.find(confirm.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("包邮"));
        assertEquals("the goods is not sent free", "不包邮", postage.getText().toString());
        android.view.View products = confirm.findViewById(R.id.ll_product);
        // The total is looked up in the product row's parent, the shop's row. Its absence from the
        // product row's own texts shows that it sits beside that row rather than inside it.
        String total = ((TextView) ((android.view.View) products.getParent()).findViewById(R.id.tv_count_money)).getText().toString();
        assertTrue("the shop's total " + total + " is in its row, not its product row", total.startsWith("¥10") && !Start.texts(products).contains(total));
        Activity pay = click(confirm, R.id.btn_buy);
        Map<String, String> sent = ApiServer.lastParams("MallOrder/purchOrder");
        assertEquals("1", sent.get("goods_id"));
        assertEquals("1", sent.get("address_id"));
        assertEquals(MallPayNewActivity.class, pay.getClass());
        later();
        // 20.0 is the ¥10.00 goods plus the 邮费 of 10 shown on the order form.
        assertEquals("the goods and their shipping", "20.0", ((TextView) pay.findViewById(R.id.pay_amount)).getText().toString());
        String left = ((TextView) pay.findViewById(R.id.tv_pay_need)).getText().toString();
        assertTrue(left, left.startsWith("剩余"));
        click(pay, R.id.rl_pay_balance);
        later();
        click(pay, R.id.btn_topay);
        enterPayPassword("123456");
        assertTrue(pay.isFinishing());
        // Paying 20.00 from the balance leaves 80.00, so user 1's wallet in the records held
        // 100.00 before.
        assertEquals("80.00", ApiServer.records("users").get(0).get("wallet_price"));
        Activity bills = open(com.prilelio.im.activity.BalanceBillListActivity.class, new Intent().putExtra("index", 0));
        later();
        assertTrue("the payment is a bill", Start.texts(bills.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("商品1", "-20.00")));
        // Index 2 opens the order list on the tab expected to hold the paid order under 待发货.
        Activity toShip = open(OrderActivity.class, new Intent().putExtra("index", 2));
        later();
        texts = Start.texts(toShip.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("待发货") && texts.contains("商品1") && texts.contains("共1件商品,实付¥10.00"));
        android.view.View row = toShip.findViewById(R.id.tv_order_store);
        // Climbs from the store label to the RecyclerView's direct child, the whole row, which is
        // the view that takes the tap.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        tap(row);
        Activity details = Start.follow(toShip);
        later();
        // The labels and the value ids are given in the same order: 商品总价 goes with tv_order_price,
        // 运费 with tv_freight_price, and so on through all five.
        aom.ju.ss.Steps.wordsBeforeValues(details, new String[] {"商品总价", "运费", "易货抵扣", "余额支付", "实付款"},
                new int[] {R.id.tv_order_price, R.id.tv_freight_price, R.id.tv_order_offset, R.id.tv_order_balance, R.id.tv_total_price});
        // The balance line carries the whole 20.00 of goods plus shipping, while the offset line
        // stays at zero.
        assertEquals("the balance paid all", "¥20.00", ((TextView) details.findViewById(R.id.tv_order_balance)).getText().toString());
        assertEquals("no 易货金 was taken", "¥0.00", ((TextView) details.findViewById(R.id.tv_order_offset)).getText().toString());
    }

    @Test
    public void anOrderWithoutAddressIsRefused() throws Exception {
        // User 2 has no address on file, so the order form has no address when the buy button is
        // pressed.
        logIn("13800000002", "123456");
        Activity confirm = buyNow("普通商城");
        later();
        click(confirm, R.id.btn_buy);
        assertEquals("请完善收货地址", toast());
        // A null from lastParams shows the order endpoint was never called at all.
        assertEquals(null, ApiServer.lastParams("MallOrder/purchOrder"));
    }

    @Test
    public void aCartOrderOfTwoShopsTotalsBoth() throws Exception {
        logIn("13800000001", "123456");
        ApiServer.records("goods").get(1).put("shop_id", 2); // goods 2 (two in the cart) is 店铺2's
        // The second shop record is also given open_status 1 before the cart opens, so both shops'
        // data are in place when the cart first loads.
        ApiServer.records("shops").get(1).put("open_status", 1);
        Activity cart = open(ShoppingCartActivity.class, null);
        later();
        // Checking all selects every cart line of both shops before buying.
        click(cart, R.id.ll_check_all);
        Activity confirm = click(cart, R.id.btn_buy);
        later();
        TextView total = (TextView) aom.ju.ss.Steps.find(confirm.getWindow().getDecorView(), v -> {
            // The loop walks upward only when the view is a tv_count_money. A RecyclerView
            // ancestor marks a shop row's total, which is rejected, so only the page's own total
            // matches.
            for (android.view.ViewParent up = v.getParent(); v.getId() == R.id.tv_count_money && up != null; up = up.getParent()) {
                if (up instanceof androidx.recyclerview.widget.RecyclerView) return false;
            }
            return v.getId() == R.id.tv_count_money;
        });
        // ¥30.00 is the page-wide sum across both shops.
        assertEquals("the page's total, not a shop's", "¥30.00", total.getText().toString());
    }

    @Test
    public void aPickupOrderWhoseLocationFailsStopsLoading() throws Exception {
        logIn("13800000001", "123456"); // no location is cached, and the app may not locate
        ApiServer.records("goods").get(0).put("is_outlet", 1); // picked up at a store only
        Activity confirm = buyNow("普通商城");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30)); // the location gives up
        settle();
        // Any dialog still showing whose context wraps the order form would be its loading dialog,
        // and none may remain.
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse("still loading", shown.isShowing() && shown.getContext() instanceof android.content.ContextWrapper
                    && ((android.content.ContextWrapper) shown.getContext()).getBaseContext() == confirm);
        }
        // tv_shopinfo_not is expected to be visible once the location attempt has given up.
        assertEquals(android.view.View.VISIBLE, confirm.findViewById(R.id.tv_shopinfo_not).getVisibility());
    }
}
