package com.prilelio.merchant;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import aom.ju.ss.R;
import aom.ju.ss.Start;

import com.prilelio.merchant.activity.BarCodeActivity;
import com.prilelio.merchant.activity.DeliverGoodsActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 62: an order is shipped with the waybill number scanned from its bar code. */
public class ShopOrdersTest extends MerchantTestBase {

    private static Activity deliver() throws Exception {
        dashboard();
        Intent intent = new Intent().putExtra("shop_id", "1").putExtra("order_num", "202601010001");
        return open(DeliverGoodsActivity.class, intent);
    }

    @Test
    public void scannedWaybillShipsTheOrder() throws Exception {
        Activity deliver = deliver();
        while (Shadows.shadowOf(deliver).getNextStartedActivityForResult() != null) { }
        press(deliver.findViewById(R.id.tv_saoma));
        Intent started = Shadows.shadowOf(deliver).getNextStartedActivityForResult().intent;
        assertEquals(BarCodeActivity.class.getName(), started.getComponent().getClassName());
        Activity scanner = Start.launch(started);
        Intent scan = Shadows.shadowOf(scanner).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(scanner).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "SF1001"));
        returnTo(deliver, scanner);
        assertEquals("SF1001", ((TextView) deliver.findViewById(R.id.tv_tracking_number)).getText().toString());
        tap(deliver, R.id.tv_tracking_name);
        tapInDialog("确定");
        tap(deliver, R.id.btn_submit);
        assertTrue(ApiServer.lastParams("ShopOrder/setOrderSend").toString(), ApiServer.lastParams("ShopOrder/setOrderSend").containsValue("SF1001"));
        assertEquals("1", String.valueOf(ApiServer.records("orders").get(0).get("fh_status")));
    }

    @Test
    public void waybillWithoutCompanyIsRefused() throws Exception {
        Activity deliver = deliver();
        type(deliver, R.id.tv_tracking_number, "SF1001");
        tap(deliver, R.id.btn_submit);
        assertEquals("请选择快递公司", toast());
        assertNull(ApiServer.lastParams("ShopOrder/setOrderSend"));
    }
}
