/*
 * Holds one order record from a bargain or help-cut flow, filled from JSON by Gson. Each
 * @SerializedName maps a snake_case JSON key onto a camelCase property. The fields include prices,
 * fees, people count, times, goods and user ids.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, including prices, fees, counts, times and flags such as isFree.
 * Callers must parse any number, time or boolean from that text themselves.
 */
data class HelpCutPublicOrderData(
    @SerializedName("advertising_fee")
    var advertisingFee: String,
    @SerializedName("coupon_id")
    var couponId: String,
    @SerializedName("cut_end_price")
    var cutEndPrice: String,
    @SerializedName("cut_end_time")
    var cutEndTime: String,
    @SerializedName("cut_people")
    var cutPeople: String,
    @SerializedName("cut_start_price")
    var cutStartPrice: String,
    @SerializedName("cut_time")
    var cutTime: String,
    @SerializedName("cut_type")
    var cutType: String,
    @SerializedName("earn_fee")
    var earnFee: String,
    @SerializedName("goods_attr_str")
    var goodsAttrStr: String,
    @SerializedName("goods_id")
    var goodsId: String,
    @SerializedName("goods_name")
    var goodsName: String,
    @SerializedName("goods_number")
    var goodsNumber: String,
    @SerializedName("is_free")
    var isFree: String,
    @SerializedName("order_id")
    var orderId: String,
    @SerializedName("shop_id")
    var shopId: String,
    @SerializedName("thumb_url")
    var thumbUrl: String,
    @SerializedName("total_price")
    var totalPrice: String,
    @SerializedName("user_id")
    var userId: String,
)
