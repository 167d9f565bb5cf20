/*
 * Serializable record of one plan, with id, price and image fields plus integer flags such as
 * is_current and has_owner.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class MakerPlansBean implements Serializable {

    public int plan_id;
    public String price;
    public String maker_number;
    public int is_current;
    public String plan_img;
    public String plan_name;
    public int has_owner;
    public int mark;
}
