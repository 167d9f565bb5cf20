/*
 * Serializable list of messages, each with a title, a message body, and sent and read times kept
 * as strings.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class SystemMsgResponse implements Serializable {
    public List<SystemMsgBean> data;

    public static class SystemMsgBean implements Serializable {
        public String message;
        public String sent_time;
        public String read_time;
        public String title;
    }
}
