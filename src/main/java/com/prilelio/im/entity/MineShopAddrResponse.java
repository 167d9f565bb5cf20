/*
 * Serializable wrapper whose data field carries one MineShopAddrBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class MineShopAddrResponse implements Serializable {


    public MineShopAddrBean data;
}
