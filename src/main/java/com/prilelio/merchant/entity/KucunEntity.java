package com.prilelio.merchant.entity;

/**
 * The stock of one SKU of a goods item (getGoodSkus).
 */
public class KucunEntity {
    private int id;
    private String goods_attr_str;
    private int goods_number;

    public int getId() {
        return id;
    }

    public String getGoods_attr_str() {
        return goods_attr_str;
    }

    public int getGoods_number() {
        return goods_number;
    }
}
