/*
 * Serializable status record with a numeric status and its text, plus three nested objects:
 * ApplyBean with identity-card image fields, phone, check flag and times; ItemBean with an item id
 * and a string price; ShareBean with a count and a limit.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class ApplyLiveBean implements Serializable{

    public int status;
    public String status_text;
    public ApplyBean apply;
    public ItemBean item;
    public ShareBean share;

    public static class ApplyBean implements Serializable{

        public int id;
        public int user_id;
        public String idcard_front;
        public String idcard_back;
        public String phone;
        public int check;
        public String apply_time;
        public String check_time;
    }

    public static class ItemBean implements Serializable{

        public int item_id;
        public String price;
    }

    public static class ShareBean implements Serializable{

        public int num;
        public int limit;
    }

}
