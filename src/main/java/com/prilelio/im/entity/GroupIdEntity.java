/*
 * Holds the server's mapping between a community's numeric id and its messaging group id string,
 * wrapped in a single nested data object.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 社群 id 与云信群 id 的对应；data 为对应项
 */
public class GroupIdEntity implements Serializable {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public int id;
        public String yunxin_id;

        public int getId() {
            return id;
        }

        public String getYunxin_id() {
            return yunxin_id;
        }
    }
}
