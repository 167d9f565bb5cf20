package com.netease.nim.demo.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * A short video of the feed: its media, author, counters, price and what it brings along (products,
 * a VIP group, a live room that is on air). An id of -1 marks a shared home page instead of a video.
 */
public class VideoBean implements Serializable {
    /** The author of a video. */
    public static class MemberInfo implements Serializable {
        public String easemob_username;
        public String user_name;
        public String headimgurl;

        public String getUser_name() {
            return user_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }

    /** A product the video brings along. */
    public static class Goods implements Serializable {
        public int id;
        public String goods_name;
        public String shop_price;
        public String thumb_url;
    }

    public int id;
    public String title;
    private String desc;
    public String media;
    public int user_id;
    private int attention;
    private int discuss_num;
    public int good_num;
    private int goodlike;
    private int share_num;
    public int is_charge;
    public int is_pay;
    private String price;
    public int play_alive;
    public int room_id;
    private MemberInfo member_info;
    public List<Goods> goods;
    public VipGroupBean vip_group;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMedia() {
        return media;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getDiscuss_num() {
        return discuss_num;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getGoodlike() {
        return goodlike;
    }

    public void setGoodlike(int goodlike) {
        this.goodlike = goodlike;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getIs_charge() {
        return is_charge;
    }

    public String getPrice() {
        return price;
    }

    public MemberInfo getMember_info() {
        return member_info;
    }
}
