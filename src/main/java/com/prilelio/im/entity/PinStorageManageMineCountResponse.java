/*
 * Serializable wrapper whose data field carries one PinStorageManageMineCountBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class PinStorageManageMineCountResponse implements Serializable {


    public PinStorageManageMineCountBean data;
}
