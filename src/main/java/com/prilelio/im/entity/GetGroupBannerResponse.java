/*
 * Serializable response listing banners, each with a picture string, a canshu string and an
 * integer id.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetGroupBannerResponse implements Serializable{
    public List<BannersBean> data;

    public static class BannersBean implements Serializable {
        public String pic;
        public String canshu;
        public int id;
    }
}
