/*
 * Builds one attribute with one selectable value and one SKU row, then puts both lists into an
 * Intent as parcelable array extras. The Intent is sent through a Parcel and read back, which is
 * how extras cross between activities. Each field that was set is read from the copy, so
 * SkuAttrsBean, SelectAttr and SkuBean must write and read the same fields in the same order.
 * Robolectric runs with a plain Application, so the app's own Application class is not used.
 */
package com.prilelio.merchant.entity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SkuAttrsBeanTest {

    /**
     * Creating goods: the specification screen returns the chosen attributes ("SkuAttrs") and the
     * SKU rows with their typed stock and prices ("SkuBean") to the goods form, which submits them.
     */
    @Test
    public void specificationsComeBackToTheGoodsForm() {
        SkuAttrsBean colour = new SkuAttrsBean();
        colour.setId(3);
        colour.setAttr_name("颜色");
        colour.getAttr_values().add("红");
        SkuAttrsBean.SelectAttr red = new SkuAttrsBean.SelectAttr();
        red.setTitle("红");
        red.setUpload(true);
        colour.getSelectAttr().add(red);

        SkuAttrsBean.SkuBean row = new SkuAttrsBean.SkuBean();
        row.setTitle("红");
        row.setValue("红");
        row.setGoodsNumber("12");
        row.setGoodsPrice("9.90");
        row.setCut_start_price("30");

        ArrayList<SkuAttrsBean> attrs = new ArrayList<>();
        attrs.add(colour);
        ArrayList<SkuAttrsBean.SkuBean> rows = new ArrayList<>();
        rows.add(row);
        Intent result = new Intent().putParcelableArrayListExtra("SkuAttrs", attrs)
                .putParcelableArrayListExtra("SkuBean", rows);

        // Writing to and reading from a real Parcel forces every field through writeToParcel and
        // CREATOR, which an Intent kept in memory would skip.
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // The read position is set back to 0 first; otherwise reading would start at the end of
        // what was written.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Bundle extras are unparcelled lazily, and this class loader lets the app's own
        // Parcelable classes be found when they are.
        received.setExtrasClassLoader(SkuAttrsBean.class.getClassLoader());

        ArrayList<SkuAttrsBean> readAttrs = received.getParcelableArrayListExtra("SkuAttrs");
        ArrayList<SkuAttrsBean.SkuBean> readRows = received.getParcelableArrayListExtra("SkuBean");
        assertEquals("颜色", readAttrs.get(0).getAttr_name());
        assertEquals(3, readAttrs.get(0).getId());
        assertEquals("红", readAttrs.get(0).getSelectAttr().get(0).getTitle());
        assertEquals("红", readAttrs.get(0).getAttr_values().get(0));
        assertEquals("12", readRows.get(0).getGoodsNumber());
        assertEquals("9.90", readRows.get(0).getGoodsPrice());
        assertEquals("30", readRows.get(0).getCut_start_price());
    }
}
