package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import com.prilelio.merchant.fragment.NewCreateGoodsActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 59: 发布商品 of an approved shop opens the goods form, which wants a name first. */
public class CreateGoodsTest extends MerchantTestBase {

    @Test
    public void goodsWithoutNameIsRefused() throws Exception {
        Activity create = tap(dashboard(), R.id.ll_goods_create);
        assertEquals(NewCreateGoodsActivity.class, create.getClass());
        tap(create, R.id.btn_submit);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("请输入商品名称"));
        assertNull(ApiServer.lastParams("ShopGoods/addGood"));
    }
}
