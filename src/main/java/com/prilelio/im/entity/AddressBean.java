/*
 * Holds a province, city and district tree. pcaMode carries status and mess plus a Data whose list
 * holds the provinces. Each province's citylist and each city's arealist both use AddressSonBean,
 * so one type serves the city and district levels. Every nested class implements Serializable,
 * which Java serialization of the whole tree needs.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 省份：id、名称、上级 id，下辖城市 citylist，城市下辖区县 arealist。
 */
public class AddressBean implements Serializable {
    public String id;
    public String name;
    public String pid;
    public List<AddressSonBean> citylist;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public List<AddressSonBean> getCitylist() {
        return citylist;
    }

    /** 城市或区县 */
    public static class AddressSonBean implements Serializable {
        public String id;
        public String name;
        public List<AddressSonBean> arealist;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AddressSonBean> getArealist() {
            return arealist;
        }
    }

    /** 省市区接口返回体：data.data 为省份列表 */
    public static class pcaMode implements Serializable {
        public int status;
        public String mess;
        public Data data;
    }

    public static class Data implements Serializable {
        public List<AddressBean> data;
    }
}
