package com.prilelio.mall.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 42: the cart's total follows the selection and the counts (a line of the reloaded cart selected again); confirming opens the order; its lines show their specs; a selected line is deleted. */
public class ShoppingCartTest extends MallTestBase {

    @Test
    public void theTotalFollowsTheCountsAndConfirmOpensTheOrder() throws Exception {
        logIn("13800000001", "123456");
        Activity cart = open(ShoppingCartActivity.class, null);
        later();
        for (String name : new String[]{"商品1", "商品2"}) {
            assertTrue(name + "'s line shows with the other", aom.ju.ss.Steps.find(cart.getWindow().getDecorView(), v -> v instanceof TextView && name.equals(((TextView) v).getText().toString())).getGlobalVisibleRect(new android.graphics.Rect()));
        }
        assertEquals("line 1's spec", "规格", ((TextView) cart.findViewById(R.id.tv_product_module)).getText().toString());
        click(cart, R.id.ll_check_all);
        TextView money = cart.findViewById(R.id.tv_count_money);
        assertEquals("¥30.00", money.getText().toString());
        click(cart, R.id.tv_product_num_add);
        assertEquals("2", ApiServer.lastParams("MallCart/editCart").get("num"));
        later();
        click(cart, R.id.check_product);
        assertEquals("¥20.00", money.getText().toString());
        later();
        Activity order = click(cart, R.id.btn_buy);
        assertEquals(CreateOrderActivity.class, order.getClass());
        assertEquals("1", ApiServer.lastParams("MallOrder/cartConfirm").get("cart_ids"));
        later();
        assertTrue("the line's spec", Start.texts(order.getWindow().getDecorView()).contains("规格"));
        Activity pay = click(order, R.id.btn_buy);
        assertEquals(MallPayNewActivity.class, pay.getClass());
        later();
        assertEquals("two of goods 1 and their shipping", "40.0", ((TextView) pay.findViewById(R.id.pay_amount)).getText().toString());
        assertTrue("the ordered line leaves the cart", ApiServer.records("carts").stream().noneMatch(line -> "1".equals(String.valueOf(line.get("id")))));
    }

    @Test
    public void aSelectedLineIsDeleted() throws Exception {
        logIn("13800000001", "123456");
        Activity cart = open(ShoppingCartActivity.class, null);
        later();
        click(cart, R.id.right_btn);
        click(cart, R.id.check_product);
        click(cart, R.id.btn_del);
        assertEquals("1", ApiServer.lastParams("MallCart/delCart").get("cart_id"));
        later();
        List<String> texts = Start.texts(cart.getWindow().getDecorView());
        assertTrue(texts.toString(), !texts.contains("商品1") && texts.contains("商品2"));
    }
}
