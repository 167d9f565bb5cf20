/*
 * Serializable row model that pairs an int type with an arbitrary data object, plus gid and con
 * ints that are set later. Most setters return this so calls can be chained, for example new
 * PAdapter2Mode(1, item).setGid(2).setCon(0); setType is the only setter that returns void.
 * Serializing succeeds only if data itself is serializable.
 */
package com.prilelio.lpUtils.model;

import java.io.Serializable;

public class PAdapter2Mode implements Serializable {
    private int type;//类型
    private Object data;//数据
    private int gid;//所属第几组
    private int con;//额外指针

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public PAdapter2Mode setData(Object data) {
        this.data = data;
        return this;
    }

    public int getGid() {
        return gid;
    }

    public PAdapter2Mode(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getCon() {
        return con;
    }

    public PAdapter2Mode setCon(int con) {
        this.con = con;
        return this;
    }

    public PAdapter2Mode(int type) {
        this.type = type;
    }

    public PAdapter2Mode setGid(int gid) {
        this.gid = gid;
        return this;
    }
}
