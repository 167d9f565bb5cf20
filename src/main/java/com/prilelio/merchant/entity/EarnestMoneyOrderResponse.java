package com.prilelio.merchant.entity;

/**
 * Answer of setApplyPayOffline: the deposit order created for a merchant application. state 0 or 1
 * is a new order, 2 one bought before.
 */
public class EarnestMoneyOrderResponse {
    public Entity data;

    public static class Entity {
        public int state;
        public String order_num;
        public String money;
    }
}
