/*
 * Array result whose items each carry an integer id and a name.
 */
package com.prilelio.im.entity;

public class ComplaintEntity extends BaseArrayResult<ComplaintEntity.Entity> {
    public class Entity{
        public int id;
        public String name;
    }
}
