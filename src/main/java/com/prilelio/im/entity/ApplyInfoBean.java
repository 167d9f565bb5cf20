/*
 * Serializable record of one application, used for both the friend and the group lists in
 * ApplicatListResponse, so it holds user fields and group fields together.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class ApplyInfoBean implements Serializable {

    public String id;
    public String user_id;
    public String meno;
    public int type;
    public String addtime;
    public String easemob_username;
    public String user_name;
    public String headimgurl;
    public int is_show;
    public String aid;
    public String group_name;
    public String group_image;
    public String group_id;
    public String applicant_time;
    public int status;
    public int cateid;
}
