/*
 * Gson model for a category entry, read from the cate_id, cate_name and id JSON keys.
 */
package com.prilelio.merchant.entity

import com.google.gson.annotations.SerializedName

data class ManageCate(
    @SerializedName("cate_id")
    var cateId: Int,
    @SerializedName("cate_name")
    var cateName: String,
    @SerializedName("id")
    var id: Int
)
