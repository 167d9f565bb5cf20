/*
 * Holds one listed entry: goods, user and order identifiers, people and coupon counts, integer
 * timestamps and integer state flags, all read-only.
 */
package com.prilelio.mall.activity

data class LookAllData(
    val add_time: Int,
    val code: String,
    val coupon_num: Int,
    val cut_people: Int,
    val end_time: Int,
    val goods_id: Int,
    val goods_name: String,
    val headimgurl: String,
    val id: Int,
    val is_win: Int,
    val join_people: Int,
    val list_num: String,
    val order_num: String,
    val receive_state: Int,
    val state: Int,
    val thumb_url: String,
    val type: Int,
    val user_id: Int
)
