/*
 * Wraps one ApplyRefundBean two levels deep as data.data; both levels start null.
 */
package com.prilelio.mall.entity;

import java.io.Serializable;

public class ApplyRefundResponse implements Serializable {

    public mdata data;
    public static class mdata{
        public ApplyRefundBean data;
    }
}
