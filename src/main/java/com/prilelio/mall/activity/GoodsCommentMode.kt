/*
 * Gson maps the comment reply's JSON fields onto this wrapper: status, messages and the comment
 * data.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class GoodsCommentMode(
    @SerializedName("data")
    var data: GoodsCommentModeData,
    @SerializedName("mark")
    var mark: String,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("other")
    var other: String,
    @SerializedName("status")
    var status: Int
)
