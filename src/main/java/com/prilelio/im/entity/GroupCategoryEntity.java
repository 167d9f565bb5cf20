/*
 * Array result of group categories with id, name, two money strings, a selection flag, a member
 * count and a super-admin flag.
 */
package com.prilelio.im.entity;

public class GroupCategoryEntity extends BaseArrayResult<GroupCategoryEntity.Entity>{
    public static class Entity{
        public int id;
        public String name;
        public String need_money;
        public String send_currency;
        public boolean isSelector;
        public int people_num;
        public int is_super;//是否是超管 1:是 0:不是

    }
}
