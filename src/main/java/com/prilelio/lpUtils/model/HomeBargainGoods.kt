/*
 * Gson model for a response envelope with a status code, text fields and a list of goods entries.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

/**
 * Elements of data may be null, so readers must check each entry.
 */
data class HomeBargainGoods(
    @SerializedName("data")
    var `data`: List<HomeBargainGoodsDataInfo?>,
    @SerializedName("mark")
    var mark: String,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("other")
    var other: String,
    @SerializedName("status")
    var status: Int
)
