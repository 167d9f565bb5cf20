/*
 * Wraps the nested data key that holds the GoodsListItem list.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class GoodsListData(
    @SerializedName("data")
    var `data`: List<GoodsListItem>
)
