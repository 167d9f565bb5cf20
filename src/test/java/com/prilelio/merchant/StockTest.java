package com.prilelio.merchant;

import android.app.Activity;
import android.content.Intent;

import aom.ju.ss.R;

import com.prilelio.merchant.activity.EditKucunActivity;

import org.junit.Test;


import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** 改库存 with no stock changed is refused (ManageGoodsTest saves a changed one from the goods list). */
public class StockTest extends MerchantTestBase {

    private static Activity stock() throws Exception {
        dashboard();
        return open(EditKucunActivity.class, new Intent().putExtra("goodsId", "1").putExtra("shopId", "1"));
    }

    @Test
    public void unchangedStockIsRefused() throws Exception {
        tap(stock(), R.id.btn_submit);
        assertEquals("请输入合适的库存", toast());
        assertNull(ApiServer.lastParams("ShopGoods/setGoodSku"));
    }
}
