/*
 * Holds one order's data for reading. Most fields are private with getters only, while
 * delivery_way, zf_type, outlet and pay_moneys are public and have no getters, so they are read
 * and written directly. The logistics, pickup outlet and payment types are shared with the mall
 * side's OrderData, so a change there changes how this order is read.
 */
package com.prilelio.merchant.entity;

import com.prilelio.mall.entity.OrderData;

import java.util.List;

/**
 * One order as the merchant sees it (getShopOrderInfo): buyer, goods lines, address or pickup
 * outlet, logistics and payment split. Money fields are the strings received; times are epoch
 * seconds.
 */
public class MerchantOrderEntitiy {
    private String order_num;
    private String order_zt;
    private String beizhu;
    private int filter;
    private int order_status;
    private int fh_status;
    private int state;
    /**
     * Money stays as the received strings; parse them, for example with BigDecimal, before adding
     * goods_price and freight.
     */
    private String goods_price;
    private String freight;
    private String total_price;
    /**
     * Epoch seconds like the other times, so multiply by 1000 before giving it to Date or a
     * millisecond clock: 90 seconds is 90000 ms.
     */
    private long time_out;
    private long addtime;
    private long pay_time;
    private long fh_time;
    private long coll_time;
    private String contacts;
    private String telephone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String headimgurl;
    private String user_name;
    private List<MerchantGoodsListBean> goods_list;
    private OrderData.Wuliu wuliu;
    /** 1 delivery, 2 self pickup at outlet. */
    public int delivery_way;
    /**
     * Kept as the string received; nothing here maps it to a payment type.
     */
    public String zf_type;
    public OrderData.Outlet outlet;
    public OrderData.PayMoneys pay_moneys;

    public String getOrder_num() { return order_num; }
    public String getOrder_zt() { return order_zt; }
    public String getBeizhu() { return beizhu; }
    public int getFilter() { return filter; }
    public int getOrder_status() { return order_status; }
    public int getFh_status() { return fh_status; }
    public int getState() { return state; }
    public String getGoods_price() { return goods_price; }
    public String getFreight() { return freight; }
    public String getTotal_price() { return total_price; }
    public long getTime_out() { return time_out; }
    public long getAddtime() { return addtime; }
    public long getPay_time() { return pay_time; }
    public long getFh_time() { return fh_time; }
    public long getColl_time() { return coll_time; }
    public String getContacts() { return contacts; }
    public String getTelephone() { return telephone; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public String getHeadimgurl() { return headimgurl; }
    public String getUser_name() { return user_name; }
    /**
     * Returns this list itself, not a copy.
     */
    public List<MerchantGoodsListBean> getGoods_list() { return goods_list; }
    public OrderData.Wuliu getWuliu() { return wuliu; }
}
