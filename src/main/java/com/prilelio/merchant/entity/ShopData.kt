/*
 * Gson model that wraps a nullable ShopDataData under the JSON key data.
 */
package com.prilelio.merchant.entity

import com.google.gson.annotations.SerializedName

data class ShopData (
    @SerializedName("data")
    var data: ShopDataData?
)
