/*
 * Holds one search hit, which can be a community or a user. yunxin_id is the only field that has a
 * setter.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 搜索结果：type 1 为社群，2 为用户；is_relate 2 表示尚未加入/添加；add_way 为社群的加入方式
 */
public class SearchEntity implements Serializable {
    public int id;
    public int type;
    public String name;
    public String headimgurl;
    public String phone;
    /**
     * The one mutable field, so a caller can fill in the messaging id after the hit is built.
     */
    public String yunxin_id;
    public int is_relate;
    /**
     * add_way and level have no getters and are read as fields.
     */
    public int add_way;
    public int level;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public String getYunxin_id() {
        return yunxin_id;
    }

    public void setYunxin_id(String yunxin_id) {
        this.yunxin_id = yunxin_id;
    }

    public int getIs_relate() {
        return is_relate;
    }
}
