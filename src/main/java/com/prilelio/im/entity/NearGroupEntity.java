/*
 * Array result whose elements are Entity records for a group, including its member count, join
 * flag and distance.
 */
package com.prilelio.im.entity;

public class NearGroupEntity extends BaseArrayResult<NearGroupEntity.Entity> {


    public static class Entity {

        public int id;
        public String group_name;
        public String owner;
        public String information;
        public String group_image;
        public String addtime;
        public int cateid;
        /**
         * paytime, city, area and announcement are typed Object, so their runtime type depends on
         * the parser that fills them.
         */
        public Object paytime;
        public int is_pay;
        public String yunxin_id;
        public int people_num;
        public String latlng;
        public int is_join;
        public int province;
        public Object city;
        public Object area;
        public Object announcement;


        public String distance;
    }
}
