/*
 * Checks the user's order list and the screens reached from it: cancelling, confirming receipt,
 * deleting and opening details. It also covers delivery tracking, the goods' comments and an
 * unpaid order's countdown. Most tests first edit ApiServer's order records to put order
 * 202601010002 in the state under test. They then open OrderActivity on a tab chosen by its index
 * extra and tap a row button. Finally they check the parameters sent to the UserOrder or ShopOrder
 * endpoint and the record left behind.
 */
package com.prilelio.mall.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.merchant.activity.MerchantOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders (cancel, confirm receipt, delete, details), delivery tracking, the goods' comments. */
public class OrdersTest extends MallTestBase {

    @Test
    public void myOrdersListTheUsersOrdersAndOneIsCancelled() throws Exception {
        logIn("13800000001", "123456");
        // The goods list is edited in place on the record, and the copy is a new HashMap, so the
        // two entries are separate objects.
        List<Object> goods = (List<Object>) ApiServer.records("orders").get(1).get("goods_list");
        goods.add(new java.util.HashMap<>((java.util.Map<String, Object>) goods.get(0))); // 202601010002 holds two goods
        Activity orders = open(OrderActivity.class, new Intent().putExtra("index", 0));
        later();
        List<String> texts = Start.texts(orders.getWindow().getDecorView());
        // Both goods are counted, giving 2 items, while the paid amount stays ¥10.00.
        assertTrue(texts.toString(), texts.contains("店铺2") && texts.contains("共2件商品,实付¥10.00"));
        ViewGroup products = orders.findViewById(R.id.ll_product);
        // Each array holds x then y in window pixels: equal x with rising y means stacked, and
        // equal y means side by side.
        int[] status = at(orders.findViewById(R.id.tv_order_start)), first = at(products.getChildAt(0)), second = at(products.getChildAt(1));
        int[] total = at(orders.findViewById(R.id.p)), cancel = at(orders.findViewById(R.id.tv_order_cancel)), customer = at(orders.findViewById(R.id.tv_customer));
        assertTrue("status at the head, the goods one under another, then the total, then the buttons side by side",
                status[1] < first[1] && first[0] == second[0] && first[1] < second[1] && second[1] < total[1] && total[1] < cancel[1] && cancel[1] == customer[1]);
        // Cancelling goes through a confirmation AlertDialog, and only its positive button sends
        // the request.
        click(orders, R.id.tv_order_cancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertEquals("202601010002", ApiServer.lastParams("UserOrder/setOrderCancel").get("order_num"));
        // After the cancel the record's order_status is 2.
        assertEquals("2", String.valueOf(ApiServer.records("orders").get(1).get("order_status")));
    }

    /**
     * Fills a fresh two-element array from getLocationInWindow, with index 0 the left edge and
     * index 1 the top, both in window coordinates.
     */
    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    @Test
    public void aShippedOrderIsReceivedAndThenReviewed() throws Exception {
        logIn("13800000001", "123456");
        ApiServer.records("orders").get(1).put("fh_status", 1); // the shop has sent 202601010002
        Activity orders = open(OrderActivity.class, new Intent().putExtra("index", 0));
        later();
        // The receipt button shows because fh_status was set above.
        assertTrue(orders.findViewById(R.id.tv_apply_take).isShown());
        click(orders, R.id.tv_apply_take);
        assertEquals("202601010002", ApiServer.lastParams("UserOrder/setOrderAccept").get("order_num"));
        // Confirming receipt leaves order_status at 1, the same value the delete test sets for a
        // complete order, so the order then lists on tab 4.
        assertEquals("1", String.valueOf(ApiServer.records("orders").get(1).get("order_status")));
        Activity done = open(OrderActivity.class, new Intent().putExtra("index", 4));
        later();
        assertTrue(Start.texts(done.getWindow().getDecorView()).toString(), Start.texts(done.getWindow().getDecorView()).contains("已完成"));
        Activity review = click(done, R.id.tv_comment);
        assertEquals(PostAReviewActivity.class, review.getClass());
        assertEquals("202601010002", review.getIntent().getStringExtra("order_num"));
    }

    @Test
    public void aFinishedOrderIsDeleted() throws Exception {
        logIn("13800000001", "123456");
        ApiServer.records("orders").get(1).put("order_status", 1); // 202601010002 is complete
        Activity orders = open(OrderActivity.class, new Intent().putExtra("index", 0));
        later();
        // The delete button is tapped on the order set to order_status 1 above.
        click(orders, R.id.tv_apply_delete);
        assertEquals("202601010002", ApiServer.lastParams("UserOrder/setOrderHide").get("order_num"));
        // One record left shows the delete removed the order from ApiServer's records, not only
        // from the screen.
        assertEquals(1, ApiServer.records("orders").size());
        later();
        List<String> texts = Start.texts(orders.getWindow().getDecorView());
        // The reloaded list still shows the remaining order of 店铺1.
        assertTrue(texts.toString(), texts.contains("店铺1"));
    }

    @Test
    public void anOrderOpensItsDetails() throws Exception {
        Activity main = logIn("13800000001", "123456");
        // Goes through the 我的 tab and its 全部订单 entry, rather than opening the list directly.
        tap(withText(main, "我的"));
        tap(withText(main, "全部订单"));
        Activity orders = Start.follow(main);
        later();
        View row = orders.findViewById(R.id.tv_order_store);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        Activity details = Start.follow(orders);
        later();
        assertEquals(MerchantOrderDetailsActivity.class, details.getClass());
        assertEquals("202601010002", ApiServer.lastParams("ShopOrder/getOrderInfo").get("order_num"));
        List<String> texts = Start.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("商品") && texts.contains("¥10.00"));
        String info = ((android.widget.TextView) details.findViewById(R.id.tv_order_info)).getText().toString();
        // The (?s) flag lets . span line breaks, so no paid, shipped or finished time may appear
        // anywhere in the multi-line info text.
        assertTrue("the unpaid order was not paid, sent or received: " + info, texts.contains("需付款") && !info.matches("(?s).*(付款|发货|完成)时间.*"));
        // assertEquals uses BigDecimal.equals, which also compares scale. So ¥10.00 plus ¥10.00
        // matches only a total written with two decimals, such as ¥20.00.
        assertEquals("需付款 is 商品总价 plus 运费", yuan(details, R.id.tv_order_price).add(yuan(details, R.id.tv_freight_price)), yuan(details, R.id.tv_total_price));
    }

    /**
     * Finds a shown TextView whose text equals the given one and climbs to the nearest ancestor
     * with a click listener. If no such view exists, find yields null and the loop throws a
     * NullPointerException.
     */
    private static View withText(Activity activity, String text) {
        View view = aom.ju.ss.Steps.find(activity.getWindow().getDecorView(), v -> v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText()));
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Drops the first character, the currency sign, and parses the rest, so ¥10.00 gives 10.00
     * with scale 2.
     */
    private static java.math.BigDecimal yuan(Activity activity, int id) {
        return new java.math.BigDecimal(((android.widget.TextView) activity.findViewById(id)).getText().toString().substring(1));
    }

    @Test
    public void trackingAsksForTheOrdersDelivery() throws Exception {
        logIn("13800000001", "123456");
        // Only the request is checked, so no later() is needed before reading lastParams.
        open(LookLogistics.class, new Intent().putExtra("order_num", "202601010001"));
        assertEquals("202601010001", ApiServer.lastParams("UserOrder/getOrderDelivery").get("order_num"));
    }

    @Test
    public void allCommentsOfAGoodsAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity comments = open(GoodsAllCommentList.class, new Intent().putExtra("goodsId", "1"));
        later();
        List<String> texts = Start.texts(comments.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("内容1") && texts.contains("内容2"));
    }

    @Test
    public void anUnpaidOrdersDetailsCountDownToItsClosing() throws Exception {
        logIn("13800000001", "123456");
        Activity details = open(OrderDetailsActivity.class, new Intent().putExtra("order_num", "202601010001"));
        later();
        android.widget.TextView time = details.findViewById(R.id.tv_order_time);
        // isShown requires the view and all its ancestors to be visible, so a hidden countdown
        // fails even when its text is set.
        assertTrue(time.getText().toString(), time.isShown() && time.getText().toString().endsWith("后自动关闭"));
    }
}
