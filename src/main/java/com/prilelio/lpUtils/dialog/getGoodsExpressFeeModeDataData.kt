/*
 * Gson model of one shipping fee entry, mapping snake_case JSON keys such as shipping_id onto
 * camelCase properties; price is kept as a String.
 */
package com.prilelio.lpUtils.dialog

import com.google.gson.annotations.SerializedName

data class getGoodsExpressFeeModeDataData(
    @SerializedName("price")
    var price: String,
    @SerializedName("province")
    var province: String,
    @SerializedName("shipping_id")
    var shippingId: Int,
    @SerializedName("shipping_name")
    var shippingName: String,
    @SerializedName("type")
    var type: Int
)
