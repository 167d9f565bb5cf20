/*
 * Gson model of a response envelope: status, mark, mess and other fields around a nested data
 * object that holds shipping fee entries.
 */
package com.prilelio.lpUtils.dialog

import com.google.gson.annotations.SerializedName

data class getGoodsExpressFeeMode(
    @SerializedName("data")
    var `data`: getGoodsExpressFeeModeData,
    @SerializedName("mark")
    var mark: String,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("other")
    var other: String,
    @SerializedName("status")
    var status: Int
)
