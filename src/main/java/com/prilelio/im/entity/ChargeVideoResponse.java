/*
 * Serializable wrapper exposing one ChargeVideoBean through data.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class ChargeVideoResponse implements Serializable {

    public ChargeVideoBean data;

}
