/*
 * Goes from the dashboard's 运费 tile to the template settings, then to the template's edit screen
 * and its area picker. It checks what ShopShipping/addShipping receives and what the template
 * shows when it is opened again. The edit screen gets the area screen's choice through returnTo,
 * which comes before the save tap. The second test saves without picking any area and expects no
 * request at all.
 */
package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import com.prilelio.merchant.activity.EditShippingTemplate;
import com.prilelio.merchant.activity.NewShippingTemplate;
import com.prilelio.merchant.activity.ShippingTemplateSettings;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 运费 → the shop's template → an area's provinces → saved, and shown when the template is opened again. */
public class ShippingTemplateTest extends MerchantTestBase {

    @Test
    public void everyProvinceInAnAreaIsSaved() throws Exception {
        Activity settings = fromDashboard(R.id.fare, ShippingTemplateSettings.class);
        // The settings list must show 修改 before the template row is tapped.
        assertTrue(texts(settings).toString(), texts(settings).contains("修改"));
        Activity edit = tap(settings, R.id.no_mail);
        assertEquals(EditShippingTemplate.class, edit.getClass());
        Activity area = tap(edit, row(edit, "特惠邮费配送区域"));
        assertEquals(NewShippingTemplate.class, area.getClass());
        // r_title_two is tapped on both screens: on the area screen after ck_all has ticked every
        // province, then on the edit screen to save.
        tap(area, R.id.ck_all);
        tap(area, R.id.r_title_two);
        returnTo(edit, area);
        tap(edit, R.id.r_title_two);
        String saved = ApiServer.lastParams("ShopShipping/addShipping").get("data");
        // data carries the whole template as one string, so both names are searched for inside it.
        assertTrue(saved, saved.contains("黑龙江省") && saved.contains("上海市区"));

        returnTo(settings, edit);
        Activity again = tap(settings, R.id.no_mail);
        // The area row is the first text that holds 黑龙江省; if no text holds it, the row is taken as
        // empty text.
        String provinces = texts(again).stream().filter(t -> t.contains("黑龙江省")).findFirst().orElse("");
        // 上海市区 stays in the area that the sample template holds it in; the other 33 are in this one.
        assertTrue(texts(again).toString(), provinces.split(",").length == 33 && texts(again).contains("上海市区"));
    }

    @Test
    public void provincesLeftOutAreRefused() throws Exception {
        // The taps chain straight from the dashboard through 运费 and the template row to the edit
        // screen.
        Activity edit = tap(tap(dashboard(), R.id.fare), R.id.no_mail);
        tap(edit, R.id.r_title_two);
        // A null here means ShopShipping/addShipping was never called.
        assertNull(ApiServer.lastParams("ShopShipping/addShipping"));
    }
}
