/*
 * Serializable wrapper for lottery settings alone; its nested SetsBean holds every value as a
 * String, including lottery_every_join, and has no lottery_turntable field.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class LotterySetsRseponse implements Serializable {

    public SetsBean data;

    public static class SetsBean implements Serializable {

        public String lottery_state;
        public String lottery_every_join;
        public String lottery_every_take;
        public String lottery_price;
        public String lottery_rule;
        public String lottery_prize;
        public String lottery_every_price;
    }
}
