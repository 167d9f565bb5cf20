/*
 * Tests the merchant side of orders: shipping from the deliver screen, adding a remark, the price
 * change screen and refusing a refund with a picture. deliver() opens the deliver screen directly.
 * orders() first changes the second sample order in ApiServer and then opens the order list, so
 * the list loads that order in the wanted state. The results are read back from ApiServer's order
 * records, from the last request parameters and from the text on the screens.
 */
package com.prilelio.merchant;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import aom.ju.ss.R;
import aom.ju.ss.Start;

import com.prilelio.merchant.activity.BarCodeActivity;
import com.prilelio.merchant.activity.DeliverGoodsActivity;
import com.prilelio.merchant.activity.EditActivity;
import com.prilelio.merchant.activity.OrderUpdatePriceActivity;
import com.prilelio.merchant.activity.RefuseReturnActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop's orders: shipped with a scanned waybill, a remark, the price change screen, a refund refused with a picture. */
public class ShopOrdersTest extends MerchantTestBase {

    /**
     * Runs dashboard() and then opens the deliver screen directly for shop 1 and order
     * 202601010001, whose record is checked at index 0 below.
     */
    private static Activity deliver() throws Exception {
        dashboard();
        Intent intent = new Intent().putExtra("shop_id", "1").putExtra("order_num", "202601010001");
        return open(DeliverGoodsActivity.class, intent);
    }

    @Test
    public void scannedWaybillShipsTheOrder() throws Exception {
        Activity deliver = deliver();
        // Drains every activity-for-result already started, so the next one read is the scanner
        // that tv_saoma starts.
        while (Shadows.shadowOf(deliver).getNextStartedActivityForResult() != null) { }
        press(deliver.findViewById(R.id.tv_saoma));
        Intent started = Shadows.shadowOf(deliver).getNextStartedActivityForResult().intent;
        assertEquals(BarCodeActivity.class.getName(), started.getComponent().getClassName());
        // The scanner is launched from the captured intent, and the request it starts in turn is
        // answered with result_type 1 and result_string SF1001.
        Activity scanner = Start.launch(started);
        Intent scan = Shadows.shadowOf(scanner).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(scanner).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "SF1001"));
        // Returning to the deliver screen hands over the scanner's result, which then shows in the
        // waybill field.
        returnTo(deliver, scanner);
        assertEquals("SF1001", ((TextView) deliver.findViewById(R.id.tv_tracking_number)).getText().toString());
        tap(deliver, R.id.tv_tracking_name);
        // 确定 accepts the courier that the wheel shows first.
        tapInDialog("确定");
        tap(deliver, R.id.btn_submit);
        // The test checks only that SF1001 is among the request's values, not which key carries
        // it.
        assertTrue(ApiServer.lastParams("ShopOrder/setOrderSend").toString(), ApiServer.lastParams("ShopOrder/setOrderSend").containsValue("SF1001"));
        assertEquals("1", String.valueOf(ApiServer.records("orders").get(0).get("fh_status")));
    }

    @Test
    public void aPaidOrderIsShippedAndTheBuyerTracksIt() throws Exception {
        // Paying the second sample order puts it in the list under 未发货.
        ApiServer.markPaid("202601010002");
        Activity list = tap(dashboard(), R.id.rl_merchant_order);
        Activity deliver = tap(list, row(list, "未发货").findViewById(R.id.tv_deliver));
        assertEquals(DeliverGoodsActivity.class, deliver.getClass());
        type(deliver, R.id.tv_tracking_number, "SF1001");
        tap(deliver, R.id.tv_tracking_name);
        // The courier name is read from the dialog's text field before 确定, so the check below can
        // compare it with what the server stored without naming a courier.
        String shown = ((TextView) aom.ju.ss.Steps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof android.widget.EditText)).getText().toString();
        tapInDialog("确定");
        tap(deliver, R.id.btn_submit);
        // Index 1 is taken as the order paid above.
        assertEquals("待收货", ApiServer.records("orders").get(1).get("order_zt"));
        assertEquals("the courier the wheel shows is sent", shown, ApiServer.records("orders").get(1).get("company"));
        Activity received = open(com.prilelio.mall.activity.OrderActivity.class, new Intent().putExtra("index", 3));
        Activity track = tap(received, R.id.logistics);
        assertEquals(com.prilelio.mall.activity.LookLogistics.class, track.getClass());
        // The tracking screen must show both the waybill and the courier stored on the order.
        assertTrue(texts(track).toString(), texts(track).contains("SF1001")
                && texts(track).contains(ApiServer.records("orders").get(1).get("company")));
    }

    @Test
    public void waybillWithoutCompanyIsRefused() throws Exception {
        Activity deliver = deliver();
        type(deliver, R.id.tv_tracking_number, "SF1001");
        // A waybill without a courier is refused with a toast, and nothing is sent.
        tap(deliver, R.id.btn_submit);
        assertEquals("请选择快递公司", toast());
        assertNull(ApiServer.lastParams("ShopOrder/setOrderSend"));
    }

    /** The order list of 商户中心, with the second sample order (listed first) in the given state. */
    private static Activity orders(String field, int value) throws Exception {
        // The record is changed before the list opens, so the list loads the order in this state.
        ApiServer.records("orders").get(1).put(field, value);
        return tap(dashboard(), R.id.rl_merchant_order);
    }

    @Test
    public void remarkReachesTheOrder() throws Exception {
        // state 1 puts the order under 未发货.
        Activity list = orders("state", 1);
        Activity edit = tap(list, row(list, "未发货").findViewById(R.id.tv_remark));
        assertEquals(EditActivity.class, edit.getClass());
        type(edit, R.id.et, "尽快发货");
        tap(edit, R.id.right_btn);
        returnTo(list, edit);
        assertEquals("尽快发货", ApiServer.records("orders").get(1).get("beizhu"));
        assertEquals("添加成功", toast());
    }

    @Test
    public void priceChangeShowsTheOrderTotal() throws Exception {
        // The first order is taken out of the unpaid state, so the 未支付 row found below is the
        // second order, whose first goods line is given a count of 3.
        ApiServer.records("orders").get(0).put("state", 1);
        ((java.util.Map<String, Object>) ((java.util.List<?>) ApiServer.records("orders").get(1).get("goods_list")).get(0)).put("goods_num", 3);
        Activity list = orders("state", 0);
        Activity price = tap(list, row(list, "未支付").findViewById(R.id.tv_update_price));
        assertEquals(OrderUpdatePriceActivity.class, price.getClass());
        // The count set above must appear as 共3件, together with the total ¥30.00.
        assertTrue(texts(price).toString(), texts(price).containsAll(java.util.Arrays.asList("共3件", "¥30.00")));
    }

    @Test
    public void refusalTakesAPicture() throws Exception {
        // order_status 3 puts the order under 退款中.
        Activity list = orders("order_status", 3);
        Activity refuse = tap(list, row(list, "退款中").findViewById(R.id.tv_refund_reject));
        assertEquals(RefuseReturnActivity.class, refuse.getClass());
        picture((RefuseReturnActivity) refuse);
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) refuse.findViewById(R.id.rv_pingzheng)).getAdapter().getItemCount());
    }
}
