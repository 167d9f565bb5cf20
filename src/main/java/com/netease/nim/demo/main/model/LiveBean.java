/*
 * Holds one live room as plain fields with getters and setters and no logic, and being
 * Serializable it can be passed whole between screens. LiveAttachment nests it in a shared card
 * and converts it with fastjson. Fastjson reads private fields through their getters and public
 * fields directly, so renaming an accessor or a public field changes the key its value travels
 * under.
 */
package com.netease.nim.demo.main.model;

import java.io.Serializable;

/**
 * A live room as the app's server describes it: its stream addresses and chat room, cover and title,
 * who broadcasts it and how it is doing. Ids -1 and -2 mark a shared shop or home page instead of a
 * room (see the live share card). position is 1 for the room a pager opens on.
 */
public class LiveBean implements Serializable {

    /**
     * Check this against the -1 and -2 markers before treating the bean as a room, because a shop
     * or home page card reuses the bean with no room behind it.
     */
    private int id;
    private String room;
    private String chatroom;
    private String title;
    private String cover;
    private String notice;
    private int status;
    private int user_id;
    private int cid;
    private String province;
    private String city;
    private int peoplenum;
    private int like_number;
    private int comment;
    private String record_id;
    private String addressitem_rtmp;
    private String addressitem_rtmp_pull;
    /**
     * The public fields from here on have no accessors, but fastjson still reads and writes them
     * directly, so they travel in a LiveAttachment's JSON like the private ones.
     */
    public String addtime;
    public int anchor_level;
    public String credit_reduce;
    public int is_spread;
    public String order_num;
    public String total_price;
    public int position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getChatroom() {
        return chatroom;
    }

    public void setChatroom(String chatroom) {
        this.chatroom = chatroom;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * notice has a setter but no getter, so JSON.toJSON in LiveAttachment.packData does not write
     * it, and a received card does not carry it.
     */
    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCid() {
        return cid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * peoplenum, like_number and comment have getters but no setters here, and fastjson writes
     * them through those getters when a LiveAttachment is packed.
     */
    public int getPeoplenum() {
        return peoplenum;
    }

    public int getLike_number() {
        return like_number;
    }

    public int getComment() {
        return comment;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getAddressitem_rtmp() {
        return addressitem_rtmp;
    }

    public void setAddressitem_rtmp(String addressitem_rtmp) {
        this.addressitem_rtmp = addressitem_rtmp;
    }

    public String getAddressitem_rtmp_pull() {
        return addressitem_rtmp_pull;
    }

    public void setAddressitem_rtmp_pull(String addressitem_rtmp_pull) {
        this.addressitem_rtmp_pull = addressitem_rtmp_pull;
    }
}
