package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 45, 46, 48: my orders, delivery tracking, the goods' comments. */
public class OrdersTest extends MallTestBase {

    @Test
    public void myOrdersListTheUsersOrders() throws Exception {
        logIn("13800000001", "123456");
        Activity orders = open(OrderActivity.class, new Intent().putExtra("index", 0));
        later();
        List<String> texts = Start.texts(orders.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("店铺1"));
    }

    @Test
    public void trackingAsksForTheOrdersDelivery() throws Exception {
        logIn("13800000001", "123456");
        open(LookLogistics.class, new Intent().putExtra("order_num", "202601010001"));
        assertEquals("202601010001", ApiServer.lastParams("UserOrder/getOrderDelivery").get("order_num"));
    }

    @Test
    public void allCommentsOfAGoodsAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity comments = open(GoodsAllCommentList.class, new Intent().putExtra("goodsId", "1"));
        later();
        List<String> texts = Start.texts(comments.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("内容1") && texts.contains("内容2"));
    }
}
