/*
 * Gson model that wraps a nullable ShopData, which is itself under a data key.
 */
package com.prilelio.merchant.entity

import com.google.gson.annotations.SerializedName

data class ShopInfo (
    @SerializedName("data")
    var data: ShopData?
)
