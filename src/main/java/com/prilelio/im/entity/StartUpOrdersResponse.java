package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The field comment above describes one StartupOrderBean in data. Its goods_img holds several
 * comma-separated paths.
 */
public class StartUpOrdersResponse implements Serializable {

    /**
     * type : 4
     * id : 2
     * value_id : 38
     * order_num : 783739
     * pay_type : ali
     * total_fee : 0.02
     * goods_name : 111
     * goods_img : /Public/fengmian3.jpg,/Of_Uploads/1524803057885530.jpg,/Of_Uploads/1524803126570122.jpg,/Of_Uploads/1524803140875868.jpg,/Of_Uploads/1524803155762345.jpg,/Of_Uploads/1524803170834049.jpg,/Of_Uploads/1524803208209397.jpg
     * add_time : 1523155687
     * pay_state : 0
     * pay_time : 0
     */

    public List<StartupOrderBean> data;
}
