/*
 * Gson maps a response whose data key holds a GoodsListData wrapper, alongside the mark, mess,
 * other and status keys.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class GoodsList(
    @SerializedName("data")
    var data: GoodsListData,
    @SerializedName("mark")
    var mark: String,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("other")
    var other: String,
    @SerializedName("status")
    var status: Int
)
