/*
 * Group member record held in private fields behind getters and setters: an id, yunxin id, user
 * id, group level, easemob username, name and head image URL.
 */
package com.prilelio.im.entity;

public class GroupMemberEntity {

    /**
     * This id is kept apart from user_id, and each has its own accessor pair.
     */
    private int id;
    private String yunxin_id;
    private int user_id;
    /**
     * group_level is an int here, while GourpDataBean declares a field of the same name as Object.
     */
    private int group_level;
    private String easemob_username;
    private String user_name;
    private String headimgurl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getYunxin_id() {
        return yunxin_id;
    }

    public void setYunxin_id(String yunxin_id) {
        this.yunxin_id = yunxin_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getGroup_level() {
        return group_level;
    }

    public void setGroup_level(int group_level) {
        this.group_level = group_level;
    }

    public String getEasemob_username() {
        return easemob_username;
    }

    public void setEasemob_username(String easemob_username) {
        this.easemob_username = easemob_username;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
