/*
 * Serializable response whose data is a list of GourpDataBean groups.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetGroupResponse implements Serializable{

    public List<GourpDataBean> data;


}
