/*
 * Notification payload made of an integer message type plus data naming the applicant, time,
 * message, title and recipient.
 */
package com.prilelio.im.entity;

public class JPushNotifMsgBean {

    public int msgType;
    public DataBean data;

    public static class DataBean {

        public String applicant_id;
        public String applicant_user;
        public int applicant_time;
        public String message;
        public String title;
        public String to_user;
    }
}
