package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import com.prilelio.merchant.activity.MerchantGoodsListActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 60: the goods list of the shop, and taking a goods item off sale. */
public class ManageGoodsTest extends MerchantTestBase {
    @Test
    public void goodsOnSaleGoOffSale() throws Exception {
        Activity list = tap(dashboard(), R.id.rl_goods);
        assertEquals(MerchantGoodsListActivity.class, list.getClass());
        assertNotNull(texts(list) + " " + ApiServer.lastParams("ShopGoods/getGoods"), row(list, "商品2"));
        tap(list, row(list, "商品2").findViewById(R.id.tv_goods_xiajia));
        assertEquals("2", ApiServer.lastParams("ShopGoods/setGoodOffsale").get("good_id"));
        assertEquals("2", String.valueOf(ApiServer.records("goods").get(1).get("filter")));
        assertNull(texts(list).toString(), row(list, "商品2"));
    }
}
