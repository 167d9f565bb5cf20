/*
 * Holds two lists, banner pictures and category shortcuts, each entry readable only through
 * getters. Either list is null when never set, so callers must check before iterating.
 */
package com.prilelio.live.mvp.entity;

import java.util.List;

/**
 * The live home's banner pictures and its category shortcuts (alive/getalivebanner).
 */
public class BannerBean {
    private List<BannersBean> banners;
    private List<CatesBean> cates;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<CatesBean> getCates() {
        return cates;
    }

    /**
     * Each banner carries only a picture address.
     */
    public static class BannersBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }

    public static class CatesBean {
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }
}
