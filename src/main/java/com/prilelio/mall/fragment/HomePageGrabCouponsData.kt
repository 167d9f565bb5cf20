package com.prilelio.mall.fragment

/**
 * des :首页抢劵数据实体
 */
data class HomePageGrabCouponsData(
    val add_time: Int,
    val cut_people: Int,
    val end_time: Int,
    val goods_attr_str: String,
    val goods_id: Int,
    val goods_name: String,
    val headimgurl: String,
    val id: Int,
    val order_num: String,
    val shop_id: Int,
    val state: Int,
    val take_price: String,
    val thumb_url: String,
    val user_id: Int,
    val zs_price: String,
    val coupon_num: String
)
