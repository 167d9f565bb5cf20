/*
 * Carries a paid video order's number and amount as two strings. The amount is text and is not
 * parsed anywhere here.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 付费视频的待支付订单：订单号与应付金额
 */
public class ChargeVideoBean implements Serializable {
    public String order_num;
    public String total_price;

    public String getOrder_num() {
        return order_num;
    }

    public String getTotal_price() {
        return total_price;
    }
}
