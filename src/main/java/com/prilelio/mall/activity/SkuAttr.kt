/*
 * Holds one SKU attribute row for Gson, mapping snake_case JSON keys such as attr_id onto
 * camelCase properties.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class SkuAttr(
    @SerializedName("attr_id")
    var attrId: Int,
    @SerializedName("attr_name")
    var attrName: String,
    @SerializedName("attr_pic")
    var attrPic: String,
    @SerializedName("attr_type")
    var attrType: Int,
    @SerializedName("attr_value")
    var attrValue: String,
    @SerializedName("id")
    var id: Int
)
