/*
 * Array result of group entries with name, owner, image, yunxin_id, a member count held as a
 * String and an in_group int.
 */
package com.prilelio.im.entity;

public class RankingEntity extends BaseArrayResult<RankingEntity.Entity> {


    public class Entity {

        public int id;
        public String group_name;
        public String owner;
        public String information;
        public String group_image;
        public String yunxin_id;
        public String people_num;
        public int in_group;
    }
}
