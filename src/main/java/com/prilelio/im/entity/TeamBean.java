/*
 * Holds one team member. id and regtime are text, and is_friend and easemob_username have no
 * getters, so they are read as fields.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 我的团队成员；is_friend 2 表示已是好友
 */
public class TeamBean implements Serializable {
    public String id;
    public int is_friend;
    public String easemob_username;
    public String user_name;
    public String phone;
    public String headimgurl;
    public String regtime;

    public String getUser_name() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getRegtime() {
        return regtime;
    }
}
