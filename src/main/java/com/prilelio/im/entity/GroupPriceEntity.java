/*
 * Single result whose entity holds two amounts, both as strings.
 */
package com.prilelio.im.entity;

public class GroupPriceEntity extends BaseResult<GroupPriceEntity.Entity> {
    public static class Entity{
        public String redpage;//可用红包
        public String price;//费用
    }
}
