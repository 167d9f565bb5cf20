/*
 * Serializable item with a name, an image string and a media string.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class CuorseBean implements Serializable{

    public String item_name;
    public String item_img;
    public String media;
}
