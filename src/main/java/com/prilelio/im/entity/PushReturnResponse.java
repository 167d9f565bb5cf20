/*
 * Serializable wrapper whose data field carries one PushReturnBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class PushReturnResponse implements Serializable {

    public PushReturnBean data;
}
