/*
 * Gson model for one bargain goods entry: prices and names as strings, counts and times as ints,
 * and an outlet string that reads as empty instead of null.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

/**
 * The h property has no SerializedName, so Gson fills it from a JSON key literally named h.
 */
data class AllBargainGoodsDataInfo(
    @SerializedName("cut_end_price")
    var cutEndPrice: String,
    @SerializedName("cut_start_price")
    var cutStartPrice: String,
    @SerializedName("cut_time")
    var cutTime: Int,
    @SerializedName("goods_name")
    var goodsName: String,
    @SerializedName("goods_number")
    var goodsNumber: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("is_free")
    var Free: Int,
    @SerializedName("pay_time")
    var payTime: Int,
    @SerializedName("sale_num")
    var saleNum: Int,
    @SerializedName("thumb_url")
    var thumbUrl: String,

    var h: Int
) {
    // Gson may leave this null; the getter falls back to an empty string
    @SerializedName("is_outlet")
    var outlet: String? = ""
        get() {
            // Storing the fallback back into the field means later reads skip this check.
            if (field == null) {
                field = ""
            }
            return field
        }
}
