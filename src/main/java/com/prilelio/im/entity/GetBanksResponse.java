/*
 * Serializable response carrying the payee's bank details and a list of banks, each with a name
 * and an icon.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetBanksResponse implements Serializable {

    /**
     * Both payeeinfo and banks sit one level down, inside this data object, not on the response
     * itself.
     */
    public BankDataBean data;

    public static class BankDataBean implements Serializable{
        public PayeeinfoBean payeeinfo;
        public List<BankBean> banks;
    }

    public static class PayeeinfoBean implements Serializable{

        public String bank;
        public String username;
        public String account;
        public String branch_bank;
    }

    public static class BankBean implements Serializable{

        public String name;
        public String icon;
    }
}
