/*
 * Describes bank card entries: id, holder name, bank name, card number and an integer is_default
 * value. The list container comes from BaseArrayResult, with Entity as its element type.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 银行卡列表；data 为 Entity 列表
 */
public class BankEntity extends BaseArrayResult<BankEntity.Entity> {

    public static class Entity implements Serializable {
        public int id;
        public String name;
        public String bank_name;
        public String card_number;
        public int is_default;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCard_number() {
            return card_number;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
