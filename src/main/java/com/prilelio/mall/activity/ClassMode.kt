/*
 * Top-level response for the category request. Gson maps the JSON keys through SerializedName, and
 * data may be null when it is absent.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class ClassMode(
    @SerializedName("data")
    val `data`: ClassModeData?,
    @SerializedName("mark")
    var mark: String,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("other")
    var other: String,
    @SerializedName("status")
    var status: Int
)
