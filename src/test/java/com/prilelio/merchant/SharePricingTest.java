package com.prilelio.merchant;

import android.app.Activity;
import android.content.Intent;

import aom.ju.ss.R;

import com.prilelio.im.activity.PromotionActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 61: 推广 of a goods row that is already promoted is refused before anything is sent. */
public class SharePricingTest extends MerchantTestBase {

    @Test
    public void goodsAlreadyPromotedIsRefused() throws Exception {
        dashboard();
        Activity promotion = open(PromotionActivity.class, new Intent().putExtra("productId", 1));
        tap(promotion, R.id.btn_commit_promotion);
        assertEquals("该商品已经推广了", toast());
        assertNull(ApiServer.lastParams("ShopGoods/addGoodSpread"));
    }
}
