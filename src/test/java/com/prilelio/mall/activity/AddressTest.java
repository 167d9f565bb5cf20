package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 49: the address list, editing an address, and the refusal of an address without a region. */
public class AddressTest extends MallTestBase {

    @Test
    public void theListShowsTheAddressesAndAnEditReachesTheServer() throws Exception {
        logIn("13800000001", "123456");
        Activity list = open(ShoppingAddressActivity.class, new Intent().putExtra("address_type", 0));
        later();
        String texts = Start.texts(list.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("北京市北京市东城区东华门街道地址2"));
        Map<String, Object> first = ApiServer.records("addresses").get(0);
        Activity edit = open(EditAddressActivity.class, new Intent().putExtra("data", new Gson().toJson(first)));
        type(edit, R.id.et_address, "新街口1号");
        click(edit, R.id.right_btn);
        assertEquals("新街口1号", ApiServer.records("addresses").get(0).get("address"));
    }

    @Test
    public void aNewAddressWithoutRegionIsRefused() throws Exception {
        logIn("13800000001", "123456");
        Activity edit = open(EditAddressActivity.class, null);
        type(edit, R.id.et_address_name, "张三");
        click(edit, R.id.right_btn);
        assertEquals("请选择省市区 ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ApiServer.lastParams("MemberAddress/add"));
    }
}
