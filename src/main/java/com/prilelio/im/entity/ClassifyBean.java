/*
 * Serializable record of an integer id, a classify name and an icon string.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class ClassifyBean implements Serializable {

    public int id;
    public String classify_name;
    public String icon;
}
