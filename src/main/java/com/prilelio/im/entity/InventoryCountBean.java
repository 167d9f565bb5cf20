/*
 * Serializable inventory counters held as public ints, with getters and setters for every counter
 * except inventory_month_sale.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class InventoryCountBean implements Serializable {

    public int inventory_sale;
    public int inventory_stock;
    public int inventory_stock_dis;
    public int inventory_stock_total;
    /**
     * Public field only, with no getter or setter, so code that goes through accessors cannot
     * reach it.
     */
    public int inventory_month_sale;
    public int number;

    public int getInventory_sale() {
        return inventory_sale;
    }

    public void setInventory_sale(int inventory_sale) {
        this.inventory_sale = inventory_sale;
    }

    public int getInventory_stock() {
        return inventory_stock;
    }

    public void setInventory_stock(int inventory_stock) {
        this.inventory_stock = inventory_stock;
    }

    public int getInventory_stock_dis() {
        return inventory_stock_dis;
    }

    public void setInventory_stock_dis(int inventory_stock_dis) {
        this.inventory_stock_dis = inventory_stock_dis;
    }

    public int getInventory_stock_total() {
        return inventory_stock_total;
    }

    public void setInventory_stock_total(int inventory_stock_total) {
        this.inventory_stock_total = inventory_stock_total;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
