/*
 * Holds one notice list item. content.type selects which fields of the nested Data are meaningful.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 公告列表项；content.type 为 2 时是分享奖励，3 为抵用金，其他为广告红包
 */
public class NotificationListEntity implements Serializable {
    public int id;
    public String title;
    public String publisher_name;
    public int is_checker;
    public long addtime;
    public Content content;

    public static class Content implements Serializable {
        public int type;
        public String type_text;
        public Data data;
    }

    public static class Data implements Serializable {
        public int id;
        public String money;
        public String checked_text;
        public long take_time;
        public String addtime;
        /**
         * These two amounts are doubles, unlike money, which is text, so format them before
         * display.
         */
        public double redpage_money;
        public double refund_money;
        public String tj_user_name;
    }
}
