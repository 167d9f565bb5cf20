package com.prilelio.lpUtils.goods.yh;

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

/** Job 53: a barter product from the /Mall/yh route, ordered to the default address, waits for payment. */
public class BarterGoodsTest extends MallTestBase {

    @Test
    public void aBarterOrderIsPlacedAndWaitsForPayment() throws Exception {
        Activity details = routeTo("13800000001", "/Mall/yh", "1");
        assertEquals(BarterProductDetails.class, details.getClass());
        assertTrue(Start.texts(details.getWindow().getDecorView()).toString().contains("商品1"));
        click(details, R.id.attr);
        Dialog spec = ShadowDialog.getLatestDialog();
        spec.findViewById(R.id.btn_buy).performClick();
        Start.settle();
        Activity order = Start.follow(details);
        assertEquals(YHCreateOrderActivity.class, order.getClass());
        later();
        Activity waiting = click(order, R.id.btn_buy);
        Map<String, String> sent = ApiServer.lastParams("order/create_barter_order");
        assertEquals("1", sent.get("address_id"));
        assertEquals("1", sent.get("sku_id"));
        assertEquals(YhWaitingForPayment.class, waiting.getClass());
    }
}
