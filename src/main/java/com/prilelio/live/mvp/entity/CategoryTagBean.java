/*
 * A two-level tree. Each top entry has a name and a son list of leaves, and each leaf has an id
 * and a name. SecondaryLinkage shows these names and passes a chosen top entry and leaf together.
 */
package com.prilelio.live.mvp.entity;

import java.util.List;

/**
 * The two-level live category tree a broadcaster files a room under.
 */
public class CategoryTagBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * May be null; SecondaryLinkage treats null as no children.
         */
        private List<SonBean> son;

        public String getName() {
            return name;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public static class SonBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
