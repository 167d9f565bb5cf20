/*
 * Serializable goods entry with id, name, price, thumbnail and shop id, plus a nested
 * InventoryCountBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class PinStorageManagementListBean implements Serializable {

    public InventoryCountBean inventory_count;
    public int id;
    public String goods_name;
    public String shop_price;
    public String thumb_url;
    public int shop_id;


}
