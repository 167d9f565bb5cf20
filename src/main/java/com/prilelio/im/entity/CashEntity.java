/*
 * Holds a withdrawal record list. The base result is typed on the nested Entity, and each Entity
 * field is read through a plain getter with no conversion.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 提现记录；checked 审核状态 0/1/2，complete 打款状态 0/1/2
 */
public class CashEntity extends BaseArrayResult<CashEntity.Entity> {

    /**
     * One withdrawal. The amount and the time stay as server text, so any arithmetic on price must
     * parse it first, for example through BigDecimalUtils.
     */
    public static class Entity implements Serializable {
        public String tx_number;
        public String price;
        public int checked;
        public int complete;
        public String bank_name;
        public String card_number;
        public String zs_name;
        public String time;
        public String remarks;

        public String getTx_number() {
            return tx_number;
        }

        public String getPrice() {
            return price;
        }

        public int getChecked() {
            return checked;
        }

        public int getComplete() {
            return complete;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getZs_name() {
            return zs_name;
        }

        public String getTime() {
            return time;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
