/*
 * Single result for a created group: its ids, name and head image, whether payment is needed,
 * order number, time and amounts.
 */
package com.prilelio.im.entity;

public class CreateGroupEntity extends BaseResult<CreateGroupEntity.Entity> {
    public static class Entity{
        public String id;
        public boolean need_pay;
        public String headimgurl;
        public String name;
        public String yunxin_id;
        public String advertisement_id;//广告id
        public String money;//支付的神单
        public String credit_reduce;//支付的豆币
        public String time;
        public String order_num;
        /**
         * This amount is a double, while money and credit_reduce are kept as strings.
         */
        public double redpage_money;//可用红包 默认额度
    }

}
