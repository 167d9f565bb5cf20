/*
 * Wraps a list of LiveBean banners; the list stays null until setBanners is called.
 */
package com.prilelio.live.mvp.entity;

import com.netease.nim.demo.main.model.LiveBean;

import java.util.ArrayList;

public class BannerLiveBean {

    private ArrayList<LiveBean> banners;

    public ArrayList<LiveBean> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<LiveBean> banners) {
        this.banners = banners;
    }
}
