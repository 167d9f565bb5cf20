/*
 * Serializable order detail with two nested blocks, pay_moneys and pay_offline. Both nested
 * classes implement Serializable, which Java serialization of the whole object requires.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class StartUpOrderDetailBean implements Serializable {

    /**
     * type : 8
     * id : 9
     * value_id : 3
     * order_num : 123904
     * pay_type : xy
     * total_fee : 2.0000
     * goods_name : 门票
     * goods_img : /Favorites.png
     * add_time : 1564566440
     * pay_state : 1
     * pay_time : 1564546998
     * pay_moneys : {"pay_price":"0.00","pay_credit":"100.00","pay_fee":"2.0000"}
     * pay_offline : {"bank_name":"测试1","branch_name":"测试2","card_number":"3232323232","remarks":"备注信息","id":6,"pay_cert":"","checked":3}
     */

    public int type;
    public int id;
    public int value_id;
    public String order_num;
    public String pay_type;
    /**
     * total_fee is a string, so a value like "2.0000" keeps its four decimals; parse it before
     * doing arithmetic.
     */
    public String total_fee;
    public String goods_name;
    public String goods_img;
    /**
     * add_time and pay_time are longs here, while StartupOrderBean keeps the same keys as strings.
     */
    public long add_time;
    public int pay_state;
    public long pay_time;
    public PayMoneysBean pay_moneys;
    public PayOfflineBean pay_offline;

    public static class PayMoneysBean implements Serializable{
        /**
         * pay_price : 0.00
         * pay_credit : 100.00
         * pay_fee : 2.0000
         */

        public String pay_price;
        public String pay_credit;
        public String pay_fee;
    }

    public static class PayOfflineBean implements Serializable{
        /**
         * bank_name : 测试1
         * branch_name : 测试2
         * card_number : 3232323232
         * remarks : 备注信息
         * id : 6
         * pay_cert :
         * checked : 3
         */

        public String bank_name;
        public String branch_name;
        public String card_number;
        /**
         * real_name and phone are not in the sample above and stay null unless set.
         */
        public String real_name;
        public String phone;
        public String remarks;
        public int id;
        public String pay_cert;
        public int checked;
    }
}
