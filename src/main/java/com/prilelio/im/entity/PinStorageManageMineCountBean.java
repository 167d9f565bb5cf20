/*
 * Serializable counts: inventory money as a String, sales and stock as ints.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class PinStorageManageMineCountBean implements Serializable {

    public String inventory_money;
    public int inventory_sale;
    public int inventory_stock;
}
