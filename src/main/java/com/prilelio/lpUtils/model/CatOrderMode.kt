/*
 * Response envelope with a nullable list of order entries plus message and status, each mapped by
 * Gson from its named key.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class CatOrderMode(
    @SerializedName("data")
    var `data`: List<CatOrderModeDataInfo>?,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("status")
    var status: Int
)
