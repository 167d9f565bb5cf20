/*
 * Serializable holder pairing a user's pick sums and state with the pick settings; pick_state is
 * an int in PickBean but a String in SetsBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class PickUpMoneyBean implements Serializable {

    public PickBean pick;
    public SetsBean sets;

    public static class PickBean implements Serializable {

        public String pick_sum;
        public String total_pick_sum;
        public int pick_state;
    }

    public static class SetsBean implements Serializable {

        public String pick_state;
        public String pick_once_limit;
        public String pick_total_limit;
        public String pick_rule;
        public String pick_single_limit;
    }
}
