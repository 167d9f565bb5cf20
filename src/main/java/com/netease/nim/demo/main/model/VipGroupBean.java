/*
 * Serializable holder of three public string fields, read and assigned directly.
 */
package com.netease.nim.demo.main.model;

import java.io.Serializable;

public class VipGroupBean implements Serializable {

    public String id;
    public String group_name;
    public String yunxin_id;
}
