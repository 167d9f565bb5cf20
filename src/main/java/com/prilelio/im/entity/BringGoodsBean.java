/*
 * Plain serializable record for one goods item: ids, names, a price kept as text, a thumbnail URL
 * and integer stock and sales counts. Getters cover most fields, but not shop_name, which is read
 * from the public field.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 直播带货的商品
 */
public class BringGoodsBean implements Serializable {
    public int id;
    public int eject_id;
    public String goods_name;
    public String shop_name;
    public String shop_price;
    public String thumb_url;
    public int goods_number;
    public int sale_num;

    public int getId() {
        return id;
    }

    public int getEject_id() {
        return eject_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public int getSale_num() {
        return sale_num;
    }
}
