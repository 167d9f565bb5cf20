/*
 * Serializable reply for a video spread order: data holds the order number, credits spent, total
 * price and add time, all as strings.
 */
package com.prilelio.video.entity;

import java.io.Serializable;

public class VideoSpreadResponse implements Serializable {
    public VideoSpreadBean data;

    public static class VideoSpreadBean implements Serializable {
        public String order_num;
        public String credit_reduce;//消耗积分；
        public String total_price;//总价
        public String addtime;//添加时间；
    }
}
