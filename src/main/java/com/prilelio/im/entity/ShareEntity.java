/*
 * Holds share statistics and the users who joined through sharing. Every figure is text, and the
 * nested list holds only names and avatars.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 分享统计与分享成功的用户列表
 */
public class ShareEntity implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String share_num;
        public String help_earn;
        public String share_earn;
        public String share_coupons_num;
        public List<ShareListBean> share_list;

        public static class ShareListBean implements Serializable {
            public String user_name;
            public String headimgurl;
        }
    }
}
