/*
 * One banner entry: an int id plus canshu and pic strings.
 */
package com.prilelio.mall.entity;

import java.io.Serializable;

public class MallBannerBean implements Serializable {

    public int id;
    public String canshu;
    public String pic;
}
