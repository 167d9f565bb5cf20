/*
 * Plain record of an image, a name, a description and the lcoal type string.
 */
package com.prilelio.im.entity;

public class LiveEntity {
    public String image;
    public String name;
    public String desc;
    public String lcoal;//直播类型 (1-web 2-phone)
}
