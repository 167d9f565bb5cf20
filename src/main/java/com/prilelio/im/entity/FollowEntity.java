package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 关注/粉丝列表项；owner 为被关注者 id，user_id 为关注者 id，is_attention 为 1 表示已关注
 */
public class FollowEntity implements Serializable {
    public int owner;
    public int user_id;
    public String user_name;
    public String headimgurl;
    public int is_attention;
}
