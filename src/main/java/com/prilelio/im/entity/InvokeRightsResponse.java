/*
 * Serializable response whose data holds a goods id, an end time string and an integer status.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class InvokeRightsResponse implements Serializable {

    public InvokeRightsData data;

    public static class InvokeRightsData implements Serializable {

        public int goods_id;
        public String end_time;
        public int status;
    }
}
