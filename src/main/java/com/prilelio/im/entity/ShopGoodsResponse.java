/*
 * Serializable wrapper around a list of ShopGoodsBean goods, with the sample above listing the
 * keys of one element. The setter stores the given list, and the getter returns that same
 * reference.
 */
package com.prilelio.im.entity;

import com.prilelio.lpUtils.model.ShopGoodsBean;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsResponse implements Serializable {

    /**
     * id : 13
     * goods_name : 不喜勿进 不喜勿进！
     * market_price : 1.00
     * type : 1
     * status : 1
     * pingtuan_finish_click : 0
     */

    public List<ShopGoodsBean> data;

    public void setData(List<ShopGoodsBean> data) {
        this.data = data;
    }

    public List<ShopGoodsBean> getData() {
        return data;
    }

}
