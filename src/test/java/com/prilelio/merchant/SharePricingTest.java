/*
 * Each test runs dashboard() first and then opens a promotion screen directly with productId 1 as
 * an int extra. The tests type into the screen's fields and read the outcome from ApiServer's last
 * request parameters and from the toast. The second test uses the order record left by its first
 * submit, so the screen opened again for the same goods refuses to place another order.
 */
package com.prilelio.merchant;

import android.app.Activity;
import android.content.Intent;

import aom.ju.ss.R;

import com.prilelio.im.activity.SharePromotionActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** 分享推广 of a goods row sets the commission a sharer earns; 平台推广 orders a goods's promotion, once. */
public class SharePricingTest extends MerchantTestBase {

    @Test
    public void shareCommissionIsSet() throws Exception {
        dashboard();
        Activity share = open(SharePromotionActivity.class, new Intent().putExtra("productId", 1));
        // The switch has no text of its own, so its label is read as the first child of the
        // switch's parent.
        assertEquals("the switch's word", "分享推广", ((android.widget.TextView) ((android.view.ViewGroup) share.findViewById(R.id.promotion_toggle).getParent()).getChildAt(0)).getText().toString());
        type(share, R.id.input_offset_amount, "5");
        tap(share, R.id.btn_commit_promotion);
        // The int extra productId 1 arrives in the request as good_id "1".
        assertEquals("1", ApiServer.lastParams("ShopGoods/setGoodSharePrice").get("good_id"));
        assertEquals("分享推广成功", toast());
    }

    @Test
    public void aGoodsIsPromotedOnce() throws Exception {
        dashboard();
        Activity promote = open(com.prilelio.im.activity.PromotionActivity.class, new Intent().putExtra("productId", 1));
        type(promote, R.id.input_promotion_count, "2");
        // With 2 typed, the unit price reads 1.50 and the total 3.00, that is 2 × 1.50.
        assertEquals("（1.50元1人次）", ((android.widget.TextView) promote.findViewById(R.id.tv_promotion_price)).getText().toString());
        assertEquals("3.00元", ((android.widget.TextView) promote.findViewById(R.id.tv_promotion_total_amount)).getText().toString());
        // An address and a street are picked through their dialogs before submitting: 确定 accepts
        // the address dialog as it stands, and 东华门街道 is picked from the street list.
        press(promote.findViewById(R.id.tv_shop_address));
        tapInDialog("确定");
        press(promote.findViewById(R.id.tv_street));
        tapInDialog("东华门街道");
        Activity pay = tap(promote, R.id.btn_commit_promotion);
        assertEquals(com.prilelio.im.activity.PayActivity.class, pay.getClass());
        assertEquals("2 at 1.50 each", "3.00", pay.getIntent().getStringExtra("amount_extra"));

        // The promotion ordered above stays in ApiServer's records, and a fresh screen for the
        // same goods answers submit with the toast below.
        Activity again = open(com.prilelio.im.activity.PromotionActivity.class, new Intent().putExtra("productId", 1));
        tap(again, R.id.btn_commit_promotion);
        assertEquals("该商品已经推广了", toast());
    }
}
