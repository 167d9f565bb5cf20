/*
 * Serializable order record with a String id, order number and money, and an int state.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class OrderBean implements Serializable {

    public String id;
    public String order_num;
    public String money;
    public int state;
}
