package com.prilelio.live.mvp.entity;

import java.util.List;

/**
 * The live categories (Alive/get_category), one tab each.
 */
public class CategoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
