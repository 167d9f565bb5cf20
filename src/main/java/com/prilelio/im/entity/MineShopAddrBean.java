/*
 * Serializable record of one shop address, with region ids and names, contact fields, coordinates,
 * a status and a distance.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class MineShopAddrBean implements Serializable {

    public String pro_id;
    public String city_id;
    public String area_id;
    public String shop_name;
    public String logo;
    public String address;
    public String telephone;
    /**
     * Coordinates are Strings, so lng and lat must be parsed before any arithmetic.
     */
    public String lng;
    public String lat;
    public String add_time;
    public String update_time;
    public int status;
    public String province;
    public String city;
    public String area;
    public int id;
    public int user_id;
    public String sale_num;
    public String outlet_name;

    public String distance;
    public String distance_order;
    public String street_id;
    public String street;
    public String phone;
}
