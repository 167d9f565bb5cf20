/*
 * Array result whose entries pair a title with a list of AreaEntity items.
 */
package com.prilelio.im.entity;

import java.util.List;

public class OriginAreaListEntity extends BaseArrayResult<OriginAreaListEntity.Entity> {

    public static class Entity {
        public String title;
        public List<AreaEntity> list;
    }
}
