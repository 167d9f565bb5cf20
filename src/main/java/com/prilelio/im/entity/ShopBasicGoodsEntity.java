/*
 * Holds one line of submitted goods. It has setters only, because it is written out for the
 * request and never read back here.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 提交门店商品数量的一项（以 JSON 列表提交）
 */
public class ShopBasicGoodsEntity implements Serializable {
    private int goods_id;
    private int goods_number;

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }
}
