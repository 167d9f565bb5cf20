/*
 * Serializable wrapper exposing the returned OrderBean through its data field.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 添加订单
 */

public class AddOrderResponse implements Serializable {
    public OrderBean data;
}
