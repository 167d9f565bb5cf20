/*
 * Checks a store screen and the goods search as a logged-in buyer. Each test opens its screen with
 * the extras it needs, then reads the screen's texts, and reads ApiServer's lastParams to see
 * which keyword the search sent.
 */
package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A store's goods, and the goods search. */
public class StoreTest extends MallTestBase {

    @Test
    public void theStoreShowsItsGoods() throws Exception {
        logIn("13800000001", "123456");
        // StoreActivity gets the shop to show through the shopId extra; here that is shop 1 of the
        // sample data.
        Activity store = open(StoreActivity.class, new Intent().putExtra("shopId", "1").putExtra("title", "店铺"));
        later();
        List<String> texts = Start.texts(store.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("商品1"));
    }

    @Test
    public void aSearchListsTheMatchingGoods() throws Exception {
        logIn("13800000001", "123456");
        Activity tags = open(SearchTagActivity.class, new Intent().putExtras(new android.os.Bundle()));
        type(tags, R.id.et_search, "商品2");
        later();
        Activity results = click(tags, R.id.rl_search_btn);
        later();
        assertEquals(SearchActivity.class, results.getClass());
        // The typed text reaches getAllGoods unchanged as its keyword.
        assertEquals("商品2", ApiServer.lastParams("Mall/getAllGoods").get("keyword"));
        List<String> texts = Start.texts(results.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("商品2") && !texts.contains("商品1"));
    }

    @Test
    public void aFoundGoodsWithoutCreditOpens() throws Exception {
        logIn("13800000001", "123456");
        // Clearing credit_reduce on the second goods record checks that the goods page still opens
        // when that field is empty.
        ApiServer.records("goods").get(1).put("credit_reduce", "");
        Activity results = open(SearchActivity.class, new Intent().putExtra("searchText", "商品2"));
        later();
        Activity details = openGoods(results, "商品2");
        List<String> texts = Start.texts(details.getWindow().getDecorView());
        assertTrue(details.getClass() + " " + texts, texts.contains("商品2"));
    }
}
