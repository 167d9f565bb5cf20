/*
 * Serializable wrapper whose PickUpBean holds the picked amount, an int state, and the pick sum
 * and total sum as Strings.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class PickUpMoneyStartResponse implements Serializable {

    public PickUpBean data;

    public static class PickUpBean implements Serializable {

        public String pick_money;
        public int pick_state;
        public String pick_sum;
        public String total_pick_sum;

    }
}
