/*
 * Gson model for a bargain-goods response: a status code, three string fields and a nullable data
 * wrapper holding the goods list.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class AllBargainGoods(
    @SerializedName("data")
    var `data`: AllBargainGoodsData?,
    @SerializedName("mark")
    var mark: String,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("other")
    var other: String,
    @SerializedName("status")
    var status: Int
)
