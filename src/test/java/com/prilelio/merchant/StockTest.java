package com.prilelio.merchant;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import aom.ju.ss.R;

import com.prilelio.merchant.activity.EditKucunActivity;

import org.junit.Test;

import java.util.Map;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 60: 改库存 of a goods row lists its specs' stock and saves a changed one. */
public class StockTest extends MerchantTestBase {

    private static Activity stock() throws Exception {
        dashboard();
        return open(EditKucunActivity.class, new Intent().putExtra("goodsId", "1").putExtra("shopId", "1"));
    }

    @Test
    public void changedStockIsSaved() throws Exception {
        Activity stock = stock();
        ViewGroup rows = stock.findViewById(R.id.ll_sku);
        assertEquals(2, rows.getChildCount());
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_goods_number)).setText("8");
        tap(stock, R.id.btn_submit);
        for (Map<String, Object> sku : ApiServer.records("goods_skus")) {
            if (String.valueOf(sku.get("id")).equals(rows.getChildAt(0).getTag())) {
                assertEquals("8", String.valueOf(sku.get("goods_number")));
            }
        }
        assertEquals(rows.getChildAt(0).getTag(), ApiServer.lastParams("ShopGoods/setGoodSku").get("sku_id"));
    }

    @Test
    public void unchangedStockIsRefused() throws Exception {
        tap(stock(), R.id.btn_submit);
        assertEquals("请输入合适的库存", toast());
        assertNull(ApiServer.lastParams("ShopGoods/setGoodSku"));
    }
}
