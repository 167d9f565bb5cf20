/*
 * Serializable summary of a group: id, name, image, creator name and id, yunxin_id, member count
 * and add time.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class NewGroupBean implements Serializable {
    public int id;
    public String group_name;
    public String group_image;
    public String user_name;
    public int user_id;
    public String yunxin_id;
    public int people_num;
    public String addtime;
}
