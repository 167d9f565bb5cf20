/*
 * Serializable classify record of integer id, classify name and icon string.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class GroupClassifyBean implements Serializable{

    public int id;
    public String classify_name;
    public String icon;
}
