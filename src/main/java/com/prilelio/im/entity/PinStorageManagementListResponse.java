/*
 * Serializable wrapper whose data field is a list of PinStorageManagementListBean entries.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class PinStorageManagementListResponse implements Serializable {


    public List<PinStorageManagementListBean> data;
}
