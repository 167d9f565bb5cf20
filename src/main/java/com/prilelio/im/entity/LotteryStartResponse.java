/*
 * Serializable wrapper whose data field carries a single PrizeBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class LotteryStartResponse implements Serializable {

    public PrizeBean data;

}
