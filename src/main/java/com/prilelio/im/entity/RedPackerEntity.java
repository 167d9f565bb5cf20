/*
 * Single result whose Entity holds an order_sn and a redpage_id, both Strings.
 */
package com.prilelio.im.entity;

public class RedPackerEntity extends BaseResult<RedPackerEntity.Entity> {


    public static class Entity {
        public String order_sn;
        public String redpage_id;
    }
}
