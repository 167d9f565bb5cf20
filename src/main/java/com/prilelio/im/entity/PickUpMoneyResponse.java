/*
 * Serializable wrapper whose data field carries one PickUpMoneyBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class PickUpMoneyResponse implements Serializable {


    public PickUpMoneyBean data;
}
