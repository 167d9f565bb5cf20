package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import com.prilelio.im.activity.PayActivity;
import com.prilelio.merchant.fragment.NewCreateGoodsActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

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

    @Test
    public void goodsBeforeStatusSevenAskForTheDepositUnpaid() throws Exception {
        ApiServer.records("shop_applies").get(0).put("apply_status", 8);
        Activity pay = tap(dashboard(), R.id.ll_goods_create);
        assertEquals(PayActivity.class, pay.getClass());
        assertEquals(12, pay.getIntent().getIntExtra("state_extra", 0));
        List<Map<String, Object>> orders = ApiServer.records("plan_orders");
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals(order.get("order_num"), pay.getIntent().getStringExtra("order_extra"));
        assertEquals("0", String.valueOf(order.get("pay_status")));
    }
}
