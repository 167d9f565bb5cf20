/*
 * Wraps an ID card recognition reply. The result sits two levels down, so callers go through the
 * result data, then Entity.data, then the name and number. Entity only adds a level of nesting
 * around IdCard.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 身份证识别结果：data.data 为识别出的姓名和号码
 */
public class IdCardModel extends BaseResult<IdCardModel.Entity> {

    public static class Entity implements Serializable {
        public IdCard data;
    }

    public static class IdCard implements Serializable {
        public String name;
        public String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
