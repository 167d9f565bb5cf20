/*
 * Gson model of the wrapper whose nullable data key holds the fee entries.
 */
package com.prilelio.lpUtils.dialog

import com.google.gson.annotations.SerializedName

data class getGoodsExpressFeeModeData(
    @SerializedName("data")
    var `data`: List<getGoodsExpressFeeModeDataData>?
)
