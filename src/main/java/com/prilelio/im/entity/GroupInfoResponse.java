/*
 * Serializable response whose data is a single GourpDataBean group.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class GroupInfoResponse implements Serializable {

    public GourpDataBean data;

}
