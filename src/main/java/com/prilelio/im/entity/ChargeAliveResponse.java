/*
 * Serializable wrapper exposing one ChargeAliveBean through data.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class ChargeAliveResponse implements Serializable {

    public ChargeAliveBean data;

}
