/*
 * Serializable wrapper exposing one ApplyLiveBean through its data field.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class ApplyLiveStatusResponse implements Serializable {

    public ApplyLiveBean data;

}
