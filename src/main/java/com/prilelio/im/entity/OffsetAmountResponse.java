/*
 * Serializable wrapper whose nested DataBean holds three int values: money, num and limit.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class OffsetAmountResponse implements Serializable {


    public DataBean data;

    public static class DataBean implements Serializable {

        public int money;
        public int num;
        public int limit;
    }
}
