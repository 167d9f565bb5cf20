/*
 * Single result whose entity holds a media_id string and a type string.
 */
package com.prilelio.im.entity;

public class ComplaintResultEntity extends BaseResult<ComplaintResultEntity.Entity>{
    public class Entity{
        public String media_id;
        public String type;
    }

}
