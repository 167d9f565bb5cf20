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

/** Job 54: an activity product (活动) from the /Mall/hd route, ordered in its first spec, waits for payment. */
public class ActivityGoodsTest extends MallTestBase {

    @Test
    public void anActivityOrderIsPlacedAndWaitsForPayment() throws Exception {
        Activity details = routeTo("13800000001", "/Mall/hd", "1");
        assertEquals(PromotionProductDetails.class, details.getClass());
        assertTrue(Start.texts(details.getWindow().getDecorView()).toString().contains("商品"));
        click(details, R.id.attr);
        Dialog spec = ShadowDialog.getLatestDialog();
        spec.findViewById(R.id.btn_buy).performClick();
        Start.settle();
        Activity order = Start.follow(details);
        assertEquals(CxCreateOrderActivity.class, order.getClass());
        later();
        Activity waiting = click(order, R.id.btn_buy);
        Map<String, String> sent = ApiServer.lastParams("order/create_activity_order");
        assertEquals("1", sent.get("activity_goods_id"));
        assertEquals("1", sent.get("activity_goods_sku_id"));
        assertEquals(PromotionalPayment.class, waiting.getClass());
    }
}
