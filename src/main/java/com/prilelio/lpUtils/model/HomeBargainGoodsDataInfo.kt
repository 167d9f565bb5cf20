/*
 * Holds one bargain goods record filled by Gson from the JSON keys in each SerializedName, and
 * exposes its two price strings as whole numbers recomputed on every read.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class HomeBargainGoodsDataInfo(
    @SerializedName("is_can")
    var isan: Int,
    @SerializedName("cut_end")
    var cutEnd: Int,
    @SerializedName("cut_end_price")
    var cutEndPrice: String?,
    @SerializedName("cut_end_time")
    var cutEndTime: Long,
    @SerializedName("cut_start_price")
    var cutStartPrice: String?,
    @SerializedName("cut_time")
    var cutTime: Int,
    @SerializedName("goods_attr_str")
    var goodsAttrStr: String,
    @SerializedName("goods_id")
    var goodsId: String,
    @SerializedName("goods_name")
    var goodsName: String,
    @SerializedName("goods_number")
    var goodsNumber: Int,
    @SerializedName("is_free")
    var isFree: Int,
    @SerializedName("order_id")
    var orderNum: String,
    @SerializedName("shop_id")
    var shopId: Int,
    @SerializedName("thumb_url")
    var thumbUrl: String,
    @SerializedName("user_id")
    var userId: Int,
) {
    //砍价结束价格
    var cutEndPriceInt: Int? = 0
        get() {
            // Each read parses cutEndPrice as a Double and truncates toward zero, so "12.8" gives
            // 12 and null gives 0; text that is not a number throws NumberFormatException.
            field = cutEndPrice?.toDouble()?.toInt() ?: 0
            return field
        }
        set(value) {
            // A set value lasts only until the next read, which overwrites it.
            field = value
        }

    //砍价起始价格
    var cutStartPriceInt: Int? = 1
        get() {
            // Null, or a price that truncates to 0 such as "0.5", reads as 1; "30.9" reads as 30.
            field = if (cutStartPrice == null || cutStartPrice?.toDouble()?.toInt() == 0) {
                1
            } else {
                cutStartPrice?.toDouble()?.toInt()
                    ?: null
            }//当 cutStartPriceInt 为 null 的时候，做默认处理
            return field
        }
        set(value) {
            field = value
        }

}
