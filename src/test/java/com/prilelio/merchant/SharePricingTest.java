package com.prilelio.merchant;

import android.app.Activity;
import android.content.Intent;

import aom.ju.ss.R;

import com.prilelio.im.activity.SharePromotionActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** Job 61: 分享推广 of a goods row sets the commission a sharer earns. */
public class SharePricingTest extends MerchantTestBase {

    @Test
    public void shareCommissionIsSet() throws Exception {
        dashboard();
        Activity share = open(SharePromotionActivity.class, new Intent().putExtra("productId", 1));
        type(share, R.id.input_offset_amount, "5");
        tap(share, R.id.btn_commit_promotion);
        assertEquals("1", ApiServer.lastParams("ShopGoods/setGoodSharePrice").get("good_id"));
        assertEquals("分享推广成功", toast());
    }
}
