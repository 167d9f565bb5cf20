/*
 * Gson model for an apply response with the same status and string fields as AllBargainGoods, but
 * non-nullable data.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class ApplyMode(
    @SerializedName("data")
    var `data`: ApplyModeData,
    @SerializedName("mark")
    var mark: String,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("other")
    var other: String,
    @SerializedName("status")
    var status: Int
)
