/*
 * Gson maps the data, mess and status keys into a nullable DynamicRecordData list, a message and a
 * status.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class DynamicRecord(
    @SerializedName("data")
    var `data`: List<DynamicRecordData>?,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("status")
    var status: Int
)
