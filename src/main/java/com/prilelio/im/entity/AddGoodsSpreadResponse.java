/*
 * Serializable response wrapper whose data holds the order number, add time, credit reduction and
 * total price, all as strings.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class AddGoodsSpreadResponse implements Serializable {

    public AddGoodsSpreadBean data;

    public static class AddGoodsSpreadBean implements Serializable{

        public String addtime;
        public String order_num;
        public String credit_reduce;
        public String total_price;
    }
}
