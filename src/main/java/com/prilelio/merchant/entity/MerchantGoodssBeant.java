package com.prilelio.merchant.entity;

/**
 * A goods item of the merchant's goods list (ShopGoods/getGoods). is_goods_type: "0" ordinary,
 * "2" bargain, "3" coupon grab, "4" barter, "5" promotion; top 1 when recommended on the home page;
 * spread_id non-zero while a promotion runs.
 */
public class MerchantGoodssBeant {
    private int id;
    private String goods_name;
    private String thumb_url;
    private String shop_price;
    private int sale_num;
    private int goods_number;
    private String is_goods_type;
    private int top;
    public String share_price;
    public int spread_id;

    public int getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getShop_price() {
        return shop_price;
    }

    public int getSale_num() {
        return sale_num;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public String getIs_goods_type() {
        return is_goods_type;
    }

    public int getTop() {
        return top;
    }
}
