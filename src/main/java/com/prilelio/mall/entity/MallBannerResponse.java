/*
 * Envelope whose data field holds the banner list; it stays null until populated.
 */
package com.prilelio.mall.entity;

import java.io.Serializable;
import java.util.List;

public class MallBannerResponse implements Serializable {
    public List<MallBannerBean> data;
}
