/*
 * Holds a profile card reply. The base result carries the nested Entity, whose tags reuse
 * CreateGroupLabelBean.DataBean so they can be passed on as parcels.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 个人名片；data 为资料。sex 1 男 2 女，birth 为秒级时间戳文本，is_friend/is_attention 为 1 表示是
 */
public class PersonEntity extends BaseResult<PersonEntity.Entity> {

    public static class Entity implements Serializable {
        public int id;
        public String user_name;
        public String headimgurl;
        public String phone;
        public String email;
        /**
         * birth is text, so it must be parsed to a number before any date conversion.
         */
        public String birth;
        public int sex;
        public String signature;
        /** 会员等级名称 */
        public String user_level;
        /** 创客等级名称（有值时代替会员等级显示） */
        public String maker_level_text;
        public String easemob_username;
        public int is_friend;
        public int is_attention;
        public int be_attentions;
        public int has_attentions;
        public int has_praises;
        public List<CreateGroupLabelBean.DataBean> tags;
    }
}
