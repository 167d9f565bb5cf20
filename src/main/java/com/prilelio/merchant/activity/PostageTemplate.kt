/*
 * Gson response wrapper holding a nullable list of postage templates plus status and message
 * fields.
 */
package com.prilelio.merchant.activity

import com.google.gson.annotations.SerializedName

class PostageTemplate(
    @SerializedName("data")
    var `data`: MutableList<PostageTemplateData>?,
    @SerializedName("mark")
    var mark: String,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("other")
    var other: String,
    @SerializedName("status")
    var status: Int
)
