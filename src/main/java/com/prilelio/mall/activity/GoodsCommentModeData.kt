/*
 * Holds one page of comments and the total comment count as text.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class GoodsCommentModeData(
    @SerializedName("data")
    var data: List<GoodsCommentModeDataList>,
    @SerializedName("total_count")
    var total_count: String
)
