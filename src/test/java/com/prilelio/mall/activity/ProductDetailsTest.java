/*
 * Opens goods 1's details in three ways: by the /Mall/productDetail route after login, by a link
 * carried in the Intent's data, and without logging in. Each test checks that Mall/getGoodsInfo
 * was asked for goods 1 or that the goods name shows. The route test first gives the goods record
 * a one-item text description so its rendering can be checked too.
 */
package com.prilelio.mall.activity;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The /Mall/productDetail route opens the product with its price variants. */
public class ProductDetailsTest extends MallTestBase {

    @Test
    public void theRouteShowsTheProductWithItsOffsetPrice() throws Exception {
        Activity main = logIn("13800000001", "123456");
        // The description is wrapped in ArrayList and HashMap, so the record holds mutable
        // collections rather than the immutable ones that Map.of and singletonList return.
        ApiServer.records("goods").get(0).put("goods_desc", new java.util.ArrayList<>(java.util.Collections.singletonList(
                new java.util.HashMap<>(java.util.Map.of("format", "text", "value", "描述1")))));
        ARouter.getInstance().build("/Mall/productDetail")
                .withString("productId", "1").withString("type", "普通商城").navigation();
        Start.settle();
        // The routed screen is the one followed from main, since navigation started from there.
        Activity details = Start.follow(main);
        later();
        assertEquals(ProductDetailsActivity.class, details.getClass());
        assertEquals("1", ApiServer.lastParams("Mall/getGoodsInfo").get("goods_id"));
        List<String> texts = Start.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("商品1") && texts.contains("抵用金抵10.00") && texts.contains("描述1"));
    }

    @Test
    public void aSharedLinkOpensTheProduct() throws Exception {
        logIn("13800000001", "123456");
        // No productId extra is given, so the id 1 can come only from the productId part of the
        // link.
        Activity details = open(ProductDetailsActivity.class,
                new android.content.Intent().setData(android.net.Uri.parse("https://example.com/data/productId=1&shareToken=abc")));
        later();
        assertEquals("1", ApiServer.lastParams("Mall/getGoodsInfo").get("goods_id"));
        assertTrue(Start.texts(details.getWindow().getDecorView()).contains("商品1"));
    }

    @Test
    public void aLoggedOutUserSeesTheProduct() throws Exception {
        // No logIn precedes this open, so the details load for a logged-out user.
        Activity details = open(ProductDetailsActivity.class,
                new android.content.Intent().putExtra("productId", "1").putExtra("type", "普通商城"));
        later();
        assertTrue(Start.texts(details.getWindow().getDecorView()).contains("商品1"));
    }
}
