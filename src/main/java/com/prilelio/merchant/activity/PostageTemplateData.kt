/*
 * One postage template record parsed by Gson. It holds its id, shop, shipping name and state, the
 * list of province names it covers, a valuation method, and integer timestamps.
 */
package com.prilelio.merchant.activity

import com.google.gson.annotations.SerializedName

data class PostageTemplateData(
    @SerializedName("addtime")
    var addtime: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("province")
    var province: List<String>,
    @SerializedName("shipping_name")
    var shippingName: String,
    @SerializedName("shipping_state")
    var shippingState: Int,
    @SerializedName("shop_id")
    var shopId: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("update_time")
    var updateTime: Int,
    @SerializedName("valuation_method")
    var valuationMethod: Int
)
