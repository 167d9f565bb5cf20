/*
 * Serializable response whose data is one member's id, name, head image URL, easemob username and
 * phone.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class GetMemberInfoResponse implements Serializable{

    public MemberInfoBean data;

    public static class MemberInfoBean implements Serializable {
        public int id;
        public String user_name;
        public String headimgurl;
        public String easemob_username;
        public String phone;
    }
}
