/*
 * Serializable product summary with ids, name, price ranges, share and zs prices as Strings, and
 * int flags and counters such as is_free, sale_num and goods_number.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class ProductBean implements Serializable {

    public int onclick;
    public int is_free;
    public int id;
    public int is_activity;
    public int shop_id;
    public int spread_id;
    public String goods_name;
    /**
     * Prices are Strings, so min_price and max_price must be parsed before they are compared; a
     * plain string comparison would put 10 before 9.
     */
    public String min_price;
    public String max_price;
    public String min_market_price;
    public String max_market_price;
    public String share_price;
    public int leixing;
    public int is_outlet;
    public String easemob_username;
    public int sale_num;
    public String shop_price;
    public String thumb_url;
    public int goods_number;
    public String zs_shop_price;
    public String zs_price;
    public String zs_market_price;
    public int comment_num;
    public int is_shipping;
    public int shopzh_lv;
    public String credit_reduce;
}
