/*
 * Gson-mapped record of a user's entry with coupon text, picture and quantity, times, id and
 * status; the JSON key create_time fills the property named start_time.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class MyBargainInfo(
    @SerializedName("coupon_desc")
    var couponDesc: String,
    @SerializedName("coupon_pic")
    var couponPic: String,
    @SerializedName("coupon_qty")
    var couponQty: Int,
    @SerializedName("end_time")
    var endTime: Long,
    @SerializedName("create_time")
    var start_time: Long,
    @SerializedName("id")
    var id: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("user_id")
    var userId: Int
)
