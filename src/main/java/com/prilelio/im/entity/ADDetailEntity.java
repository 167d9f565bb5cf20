/*
 * Response model whose data field, through BaseResult, holds one Entity record with the
 * advertisement fields, a media list of strings and a nested UserInfoBean. isNull from BaseResult
 * is true when that record is missing.
 */
package com.prilelio.im.entity;

import java.util.List;

public class ADDetailEntity extends BaseResult<ADDetailEntity.Entity> {


    public static class Entity {

        public int id;
        public String group_id;
        public int type;
        public String title;
        public String content;
        public String pub_time;
        public String pay_time;
        public int is_carry;
        public int pay_type;
        public String addtime;
        public int checked;
        /**
         * Nested user object with the user name, head image URL and the int flags and friend count
         * declared below.
         */
        public UserInfoBean user_info;
        public String picture;
        public String redpage_money;
        public int redpage_num;
        public String redpage_name;
        public List<String> media;
        public int user_id;

        public static class UserInfoBean {

            public String easemob_username;
            public String user_name;
            public String headimgurl;
            public int is_friend;
            public int is_mine;
            public int friend_num;
        }
    }
}
