package com.prilelio.live.mvp.entity;

import com.netease.nim.demo.main.model.LiveBean;

import java.util.List;

/**
 * A page of live rooms (Alive/get_alives, get_keep_alives, my_alive).
 */
public class AliveBean {
    private List<LiveBean> data;

    public List<LiveBean> getData() {
        return data;
    }

    public void setData(List<LiveBean> data) {
        this.data = data;
    }
}
