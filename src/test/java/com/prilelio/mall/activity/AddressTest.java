/*
 * Exercises address management against the fake server as user 13800000001. The list has to show
 * each address as province, city, area, street and detail joined together. A new address picks its
 * region and street from dialogs and becomes the only default. Its region has to come back into
 * the edit form. Saving without a region shows a toast and sends nothing. tapText clicks a dialog
 * text by its exact wording and then settles.
 */
package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The address list, a new address with its region, editing an address, and the refusal of an address without a region. */
public class AddressTest extends MallTestBase {

    @Test
    public void theListShowsTheAddressesAndAnEditReachesTheServer() throws Exception {
        logIn("13800000001", "123456");
        Activity list = open(ShoppingAddressActivity.class, new Intent().putExtra("address_type", 0));
        later();
        String texts = Start.texts(list.getWindow().getDecorView()).toString();
        // 北京市北京市东城区东华门街道地址2 is province, city, area, street and address joined with nothing
        // between them.
        assertTrue(texts, texts.contains("北京市北京市东城区东华门街道地址2"));
        Map<String, Object> first = ApiServer.records("addresses").get(0);
        // The edit screen gets the first record as JSON in data, and saving has to change that
        // record's address field.
        Activity edit = open(EditAddressActivity.class, new Intent().putExtra("data", new Gson().toJson(first)));
        type(edit, R.id.et_address, "新街口1号");
        click(edit, R.id.right_btn);
        assertEquals("新街口1号", ApiServer.records("addresses").get(0).get("address"));
    }

    @Test
    public void aNewAddressKeepsItsRegionInTheListAndTheEditForm() throws Exception {
        logIn("13800000001", "123456");
        Activity list = open(ShoppingAddressActivity.class, new Intent().putExtra("address_type", 0));
        later();
        Activity add = click(list, R.id.right_btn);
        type(add, R.id.et_address_name, "张三");
        type(add, R.id.et_address_phone, "13800000009");
        type(add, R.id.et_address, "新街口2号");
        later();
        click(add, R.id.et_address_zone);
        // Confirming the region picker with 确定 keeps the choice it starts on, which the later
        // check expects to be 北京市/北京市/东城区.
        tapText(ShadowDialog.getLatestDialog(), "确定");
        later();
        click(add, R.id.et_street);
        tapText(ShadowDialog.getLatestDialog(), "东华门街道");
        // Switching the default toggle on makes the new address the default.
        click(add, R.id.setting_item_toggle);
        click(add, R.id.right_btn);
        // Index 2 is the record added after the two that already exist.
        Map<String, Object> saved = ApiServer.records("addresses").get(2);
        assertEquals("北京市/北京市/东城区/东华门街道", saved.get("province") + "/" + saved.get("city") + "/" + saved.get("area") + "/" + saved.get("street"));
        // Exactly one address may have moren set to 1, so the previous default has to be cleared.
        assertEquals("the new default is the only one", 1, ApiServer.records("addresses").stream().filter(a -> "1".equals(String.valueOf(a.get("moren")))).count());
        list = open(ShoppingAddressActivity.class, new Intent().putExtra("address_type", 0));
        later();
        String texts = Start.texts(list.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("北京市北京市东城区东华门街道新街口2号"));
        Activity edit = click(list, R.id.tv_address_edit);
        // The zone field shows province, city and area joined, and the street appears in a field
        // of its own.
        assertEquals("北京市北京市东城区", ((TextView) edit.findViewById(R.id.et_address_zone)).getText().toString());
        assertEquals("东华门街道", ((TextView) edit.findViewById(R.id.et_street)).getText().toString());
    }

    private static void tapText(android.app.Dialog dialog, String text) {
        // Steps.find returns the first TextView whose whole text equals the given text, and the
        // click on it is followed by a settle so that the effects of the click have run.
        aom.ju.ss.Steps.find(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).performClick();
        Start.settle();
    }

    @Test
    public void aNewAddressWithoutRegionIsRefused() throws Exception {
        logIn("13800000001", "123456");
        Activity edit = open(EditAddressActivity.class, null);
        type(edit, R.id.et_address_name, "张三");
        click(edit, R.id.right_btn);
        // The toast text ends with a space and has to match exactly, and MemberAddress/add is
        // never called.
        assertEquals("请选择省市区 ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ApiServer.lastParams("MemberAddress/add"));
    }
}
