/*
 * Serializable record of one balance entry with memo, a money string, type and state ints, a time,
 * and a nested OrderBean holding order number, status and remark.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class BalanceBillDetailBean implements Serializable {

    public int id;
    public String meno;
    public String money;
    public int type;
    public int state;
    public String addtime;
    public OrderBean order;

    public static class OrderBean implements Serializable{

        public String order_num;
        public int status;
        public String status_text;
        public String remark;
    }
}
