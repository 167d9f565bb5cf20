/*
 * Holds one member's values, mostly strings plus two ints, as private fields with paired getters
 * and setters that store and return them unchanged; it is Serializable so it can be written out as
 * part of a JsonRootBean that refers to it.
 */
package com.netease.nim.demo.session.viewholder;

import java.io.Serializable;

public class Member_info implements Serializable {

    private String easemob_username;
    private String headimgurl;
    private int is_buy_community;
    private String phone;
    /**
     * shop_id is an int here while JsonRootBean keeps its own shop_id as a String, so comparing
     * the two needs a conversion.
     */
    private int shop_id;
    private String user_name;

    public void setEasemob_username(String easemob_username) {
        this.easemob_username = easemob_username;
    }

    public String getEasemob_username() {
        return easemob_username;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setIs_buy_community(int is_buy_community) {
        this.is_buy_community = is_buy_community;
    }

    public int getIs_buy_community() {
        return is_buy_community;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }
}
