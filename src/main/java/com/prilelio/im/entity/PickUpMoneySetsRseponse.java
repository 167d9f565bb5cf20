/*
 * Serializable wrapper for pick settings alone; its SetsBean has the same five String fields as
 * PickUpMoneyBean.SetsBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class PickUpMoneySetsRseponse implements Serializable {

    public SetsBean data;

    public static class SetsBean implements Serializable {
        public String pick_state;
        public String pick_once_limit;
        public String pick_total_limit;
        public String pick_rule;
        public String pick_single_limit;
    }
}
