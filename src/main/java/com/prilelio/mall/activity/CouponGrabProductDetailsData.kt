/*
 * Gson model of the goods payload: goods info, an optional grab-record list, and the join count
 * and join flag as strings.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class CouponGrabProductDetailsData(
    @SerializedName("goods_info")
    var goodsInfo: GoodsInfo,
    @SerializedName("list")//抢券记录
    var list: List<People>?,
    var join_people: String="",
    @SerializedName("is_join")
    val is_join: String = ""
)
