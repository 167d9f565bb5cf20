/*
 * Order record whose constructor takes every field, with none defaulted.
 */
package com.prilelio.mall.activity

/**
 * Only is_complete is a var, so it alone can change after construction, and the times are plain
 * Ints.
 */
data class joinCouponOrdersData(
    val add_time: Int,
    val code: String,
    val coupon_id: Int,
    val coupon_num: Int,
    val cut_people: Int,
    val end_time: Int,
    val goods_attr_str: String,
    val goods_id: String,
    val goods_name: String,
    val headimgurl: String,
    val join_people: Int,
    val list_num: String,
    val order_num: String,
    val shop_id: Int,
    val take_price: String,
    val thumb_url: String,
    val type: Int,
    val user_id: Int,
    val zs_price: String,
    var is_complete:String
)
