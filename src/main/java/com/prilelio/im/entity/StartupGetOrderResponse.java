/*
 * Serializable wrapper holding one StartUpOrderDetailBean in data.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class StartupGetOrderResponse implements Serializable {
    public StartUpOrderDetailBean data;
}
