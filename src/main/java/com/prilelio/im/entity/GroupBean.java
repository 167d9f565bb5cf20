/*
 * Serializable group record with public fields. Getters and setters exist only for id, name,
 * image, cateid, information, yunxin_id, owner, latlng and people_num.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class GroupBean implements Serializable {

    public int id;
    public String group_name;
    public String group_image;
    public int cateid;
    public String information;
    public String yunxin_id;
    public String owner;
    public String latlng;
    /**
     * City, province and area are strings here, while GourpDataBean keeps city as an int.
     */
    public String city;
    public String province;
    public String area;
    public int people_num;
    public int joinmode;
    public String addtime;
    /**
     * is_pay is an int flag, while paytime and addtime stay strings.
     */
    public int is_pay;
    public String paytime;
    /**
     * classify_id is a string here, while GourpDataBean and GroupClassifyBean keep ids as ints.
     */
    public String classify_id;
    public String classify_name;
    public String announcement;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_image() {
        return group_image;
    }

    public void setGroup_image(String group_image) {
        this.group_image = group_image;
    }

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getYunxin_id() {
        return yunxin_id;
    }

    public void setYunxin_id(String yunxin_id) {
        this.yunxin_id = yunxin_id;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getLatlng() {
        return latlng;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

    public int getPeople_num() {
        return people_num;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }
}
