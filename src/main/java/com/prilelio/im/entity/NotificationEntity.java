/*
 * Holds the latest notice and the unread count, nested as data and then last_one. Either level can
 * be null, so read through the getters and check.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 最新一条公告与未读数
 */
public class NotificationEntity implements Serializable {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A plain int, so an unset value reads as 0.
         */
        public int new_count;
        public LastOne last_one;

        public int getNew_count() {
            return new_count;
        }

        public LastOne getLast_one() {
            return last_one;
        }
    }

    /** 最新公告；addtime 为秒级时间戳 */
    public static class LastOne implements Serializable {
        public String title;
        public long addtime;

        public String getTitle() {
            return title;
        }

        public long getAddtime() {
            return addtime;
        }
    }
}
