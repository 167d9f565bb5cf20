/*
 * Holds a shipping id, shipping name and price as strings, set once by the constructor, with
 * package-private fields and no accessors.
 */
package com.prilelio.lpUtils.model;

public class addGoodsExpressFeeItem {
    String shipping_id;
    String shipping_name;
    String price;

    public addGoodsExpressFeeItem(String shipping_id, String shipping_name, String price) {
        this.shipping_id = shipping_id;
        this.shipping_name = shipping_name;
        this.price = price;
    }
}
