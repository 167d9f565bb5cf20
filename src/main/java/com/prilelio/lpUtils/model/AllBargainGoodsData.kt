/*
 * Wraps the nullable, mutable goods list found under AllBargainGoods' data key.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class AllBargainGoodsData(
    @SerializedName("data")
    var `data`: MutableList<AllBargainGoodsDataInfo>?
)
