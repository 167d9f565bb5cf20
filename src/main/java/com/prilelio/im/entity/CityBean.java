/*
 * Serializable city record with an id, a name and a zm string.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class CityBean implements Serializable {
    public String zm;
    public String name;
    public int id;
}
