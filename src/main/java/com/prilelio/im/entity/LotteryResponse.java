/*
 * Serializable wrapper whose data field carries one LotteryBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class LotteryResponse implements Serializable {

    public LotteryBean data;

}
