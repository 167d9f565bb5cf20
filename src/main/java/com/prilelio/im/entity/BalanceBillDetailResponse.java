/*
 * Serializable wrapper exposing one BalanceBillDetailBean through data.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class BalanceBillDetailResponse implements Serializable {

    public BalanceBillDetailBean data;

}
