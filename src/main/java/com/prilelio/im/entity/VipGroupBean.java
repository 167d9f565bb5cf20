/*
 * Serializable group record with id, group_name and yunxin_id all kept as strings.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class VipGroupBean implements Serializable {

    public String id;
    public String group_name;
    public String yunxin_id;
}
