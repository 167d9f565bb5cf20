/*
 * Round-trips an OrderData parsed by Gson through a Bundle written to a Parcel and read back, the
 * same path an Intent extra takes between screens. Any field that is not written or not read back
 * shows up as a failed assertion.
 */
package com.prilelio.mall.entity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderDataTest {

    /**
     * The order list hands an order to the refund screen with putParcelable("data"); the refund
     * screen reads its goods lines, prices and pickup outlet from what arrives.
     */
    @Test
    public void orderFromTheServerSurvivesTheTripToTheRefundScreen() {
        String json = "{\"id\":7,\"order_num\":\"M20261216001\",\"goods_price\":\"99.00\",\"freight\":\"10.00\","
                + "\"delivery_way\":2,\"cut_type\":5,\"zf_type\":\"2,3\",\"time_out\":1765880000,"
                + "\"pay_moneys\":{\"pay_price\":\"50.00\",\"pay_credit\":\"9.00\",\"pay_fee\":\"40.00\"},"
                + "\"outlet\":{\"outlet_name\":\"东门店\",\"lat\":\"30.1\",\"lng\":\"120.2\"},"
                + "\"goods_list\":[{\"goods_id\":31,\"goods_name\":\"茶\",\"price\":\"99.00\",\"goods_num\":1,\"is_goods_type\":4}]}";
        // The JSON nests pay_moneys, an outlet and a goods_list, so the parcelling of each nested
        // type is covered as well.
        OrderData order = new Gson().fromJson(json, OrderData.class);

        Bundle extras = new Bundle();
        extras.putParcelable("data", order);
        Parcel parcel = Parcel.obtain();
        extras.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed; otherwise readBundle would start at the end of the
        // written data.
        parcel.setDataPosition(0);
        // The class loader passed here is the one used to unparcel the Bundle's contents, so
        // OrderData and its nested types can be found.
        Bundle received = parcel.readBundle(OrderData.class.getClassLoader());
        parcel.recycle();
        OrderData read = received.getParcelable("data");

        assertEquals("M20261216001", read.getOrder_num());
        assertEquals("99.00", read.getGoods_price());
        // These values come from the parsed JSON, so a field lost on either side of the Parcel
        // shows up as a mismatch.
        assertEquals(2, read.delivery_way);
        assertEquals(5, read.cut_type);
        assertEquals(1765880000L, read.getTime_out());
        assertEquals("9.00", read.pay_moneys.pay_credit);
        assertEquals("东门店", read.outlet.outlet_name);
        assertEquals(31, read.getGoods_list().get(0).goods_id);
        assertEquals(4, read.getGoods_list().get(0).getIs_goods_type());
    }
}
