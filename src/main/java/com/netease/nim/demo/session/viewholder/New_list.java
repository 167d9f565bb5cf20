/*
 * Holds one entry's values as private fields with getter and setter pairs that store and return
 * them unchanged, and is Serializable so it travels inside a JsonRootBean when that object is
 * serialized.
 */
package com.netease.nim.demo.session.viewholder;

import java.io.Serializable;
import java.util.List;

public class New_list implements Serializable {

    private String addtime;
    private String ar_content;
    /**
     * ar_pic, a single string, and picArr, a list, are set separately; nothing here derives one
     * from the other or keeps them consistent.
     */
    private String ar_pic;
    private String ar_title;
    private int id;
    private int is_rem;
    private int is_show;
    /**
     * sort is a plain int with no range check; unset it reads 0.
     */
    private int sort;
    private int user_id;
    /**
     * picArr is null until set, and its list is stored and returned by reference without copying.
     */
    private List<String> picArr;

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAr_content(String ar_content) {
        this.ar_content = ar_content;
    }

    public String getAr_content() {
        return ar_content;
    }

    public void setAr_pic(String ar_pic) {
        this.ar_pic = ar_pic;
    }

    public String getAr_pic() {
        return ar_pic;
    }

    public void setAr_title(String ar_title) {
        this.ar_title = ar_title;
    }

    public String getAr_title() {
        return ar_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIs_rem(int is_rem) {
        this.is_rem = is_rem;
    }

    public int getIs_rem() {
        return is_rem;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setPicArr(List<String> picArr) {
        this.picArr = picArr;
    }

    public List<String> getPicArr() {
        return picArr;
    }
}
