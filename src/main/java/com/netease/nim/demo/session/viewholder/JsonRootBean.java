/*
 * Carries one record's values as private fields behind plain getter and setter pairs, with no
 * validation, conversion or derived state between them. Two fields hold nested objects of the
 * Member_info and New_list types from the same package, one holds a Vip_group, and goods holds a
 * list of strings, so a single instance forms a small tree. Each setter only overwrites its field
 * and each getter returns it unchanged, so the calls may come in any order. Being Serializable,
 * the whole tree is written out with the instance, which succeeds only if every referenced object
 * is itself serializable.
 */
package com.netease.nim.demo.session.viewholder;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and makes previously serialized instances fail to deserialize.
 */
public class JsonRootBean implements Serializable {

    /**
     * Timestamps, price, read_num and the coordinates are held as strings exactly as set, with no
     * parsing, so a consumer needing numbers must convert them and handle malformed or null text
     * itself.
     */
    private String addtime;
    /**
     * Integer fields start at 0 and reference fields at null until a setter runs, so an unset int
     * cannot be told apart from one explicitly set to 0.
     */
    private int alive_peoplenum;
    private int attention;
    private int checked;
    private String checktime;
    private String desc;
    private int discuss_num;
    private int good_num;
    private int goodlike;
    private int goods_id;
    private int id;
    private String is_bring;
    private String is_charge;
    private int is_collent;
    private int is_pay;
    private int is_shop;
    private int isclose;
    private String lat;
    /**
     * latlng is stored independently of lat and lng; nothing here keeps the three consistent, so a
     * caller updating a position must set each one it relies on.
     */
    private String latlng;
    private String lng;
    private String media;
    private int media_time;
    /**
     * member_info, new_list and vip_group stay null unless set, so callers must check before
     * reading their members.
     */
    private Member_info member_info;
    private New_list new_list;
    private int p;
    private int play_alive;
    private String price;
    private String read_num;
    private String remarks;
    private int room_id;
    private int share_num;
    private String shop_address;
    private String shop_id;
    private int spread_id;
    private String title;
    private int user_id;
    private Vip_group vip_group;
    /**
     * The list is stored by reference, so later changes made through the caller's list or through
     * getGoods are seen by every holder of this instance.
     */
    private List<String> goods;

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAlive_peoplenum(int alive_peoplenum) {
        this.alive_peoplenum = alive_peoplenum;
    }

    public int getAlive_peoplenum() {
        return alive_peoplenum;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getAttention() {
        return attention;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDiscuss_num(int discuss_num) {
        this.discuss_num = discuss_num;
    }

    public int getDiscuss_num() {
        return discuss_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGoodlike(int goodlike) {
        this.goodlike = goodlike;
    }

    public int getGoodlike() {
        return goodlike;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIs_bring(String is_bring) {
        this.is_bring = is_bring;
    }

    public String getIs_bring() {
        return is_bring;
    }

    public void setIs_charge(String is_charge) {
        this.is_charge = is_charge;
    }

    public String getIs_charge() {
        return is_charge;
    }

    public void setIs_collent(int is_collent) {
        this.is_collent = is_collent;
    }

    public int getIs_collent() {
        return is_collent;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIsclose(int isclose) {
        this.isclose = isclose;
    }

    public int getIsclose() {
        return isclose;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

    public String getLatlng() {
        return latlng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia_time(int media_time) {
        this.media_time = media_time;
    }

    public int getMedia_time() {
        return media_time;
    }

    /**
     * Replaces the whole nested object rather than merging into it; the previous Member_info is
     * dropped from this instance.
     */
    public void setMember_info(Member_info member_info) {
        this.member_info = member_info;
    }

    public Member_info getMember_info() {
        return member_info;
    }

    public void setNew_list(New_list new_list) {
        this.new_list = new_list;
    }

    public New_list getNew_list() {
        return new_list;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getP() {
        return p;
    }

    public void setPlay_alive(int play_alive) {
        this.play_alive = play_alive;
    }

    public int getPlay_alive() {
        return play_alive;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setSpread_id(int spread_id) {
        this.spread_id = spread_id;
    }

    public int getSpread_id() {
        return spread_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Like the other object setters, stores the reference as given; the Vip_group itself is not
     * checked here.
     */
    public void setVip_group(Vip_group vip_group) {
        this.vip_group = vip_group;
    }

    public Vip_group getVip_group() {
        return vip_group;
    }

    /**
     * Assigns the given list without copying; passing null clears it, and getGoods then returns
     * null.
     */
    public void setGoods(List<String> goods) {
        this.goods = goods;
    }

    public List<String> getGoods() {
        return goods;
    }
}
