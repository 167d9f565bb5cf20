/*
 * Array result of groups with id, name, image, information, yunxin_id and flags for ownership,
 * super status and ctype.
 */
package com.prilelio.im.entity;

public class GroupListEntity extends BaseArrayResult<GroupListEntity.Entity> {
    public static class Entity{
        public int id;
        public String group_name;
        public String group_image;
        public String information;
        public String yunxin_id;
        public int is_mine;//1 为自己创建
        public int is_super;
        public int ctype; //1 已加群 2 已加矿群
    }
}
