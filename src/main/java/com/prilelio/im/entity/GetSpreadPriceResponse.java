/*
 * Serializable response whose data object carries one spread price as a string.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class GetSpreadPriceResponse implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String spread_price;
    }
}
