/*
 * Serializable wrapper whose data field carries one MessengerDetailBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class MessengerDetailResponse implements Serializable {


    public MessengerDetailBean data;
}
