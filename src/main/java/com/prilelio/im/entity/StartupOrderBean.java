/*
 * Serializable summary of one order. Unlike StartUpOrderDetailBean, this class keeps add_time and
 * pay_time as strings.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class StartupOrderBean implements Serializable {
    /**
     * type : 4
     * id : 2
     * value_id : 38
     * order_num : 783739
     * pay_type : ali
     * total_fee : 0.02
     * goods_name : 111
     * goods_img : /Public/fengmian3.jpg,/Of_Uploads/1524803057885530.jpg,/Of_Uploads/1524803126570122.jpg,/Of_Uploads/1524803140875868.jpg,/Of_Uploads/1524803155762345.jpg,/Of_Uploads/1524803170834049.jpg,/Of_Uploads/1524803208209397.jpg
     * add_time : 1523155687
     * pay_state : 0
     * pay_time : 0
     */

    public int type;
    public int id;
    public int value_id;
    public String order_num;
    public String pay_type;
    public String total_fee;
    public String goods_name;
    /**
     * As the sample shows, goods_img can hold several comma-separated paths, so split it before
     * loading a single image.
     */
    public String goods_img;
    public String add_time;
    public int pay_state;
    public String pay_time;
    /**
     * isShow is not in the sample and starts as false.
     */
    public boolean isShow;

    public static class PayMoneyBean implements Serializable{
        /**
         * pay_price : 0.00
         * pay_credit : 150.00 t_1523760364113555
         * pay_fee : 0.0200
         */

        public String pay_price;
        public String pay_credit;
        public String pay_fee;
    }
}
