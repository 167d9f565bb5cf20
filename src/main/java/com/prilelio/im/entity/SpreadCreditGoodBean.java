/*
 * Serializable record for one goods item, with prices and credit_reduce kept as strings.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class SpreadCreditGoodBean implements Serializable {

    public int id;
    public String goods_name;
    public String thumb_url;
    public String market_price;
    public String zs_price;
    public String credit_reduce;
    public int shop_id;
}
