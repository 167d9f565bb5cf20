package com.prilelio.mall.entity;

/**
 * A goods item of the mall lists and search. Shop 75 is the points mall, whose zs_price is in
 * points. play_alive 1 means the shop is live now in room room_id.
 */
public class MallData {
    private int id;
    private int shop_id;
    private String goods_name;
    private String thumb_url;
    private String zs_price;
    private int sale_num;
    public String credit_reduce;
    public int play_alive;
    public int room_id;

    public int getId() {
        return id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getZs_price() {
        return zs_price;
    }

    public int getSale_num() {
        return sale_num;
    }
}
