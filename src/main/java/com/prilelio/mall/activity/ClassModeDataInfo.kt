/*
 * One category: its display name, read from cate_name, and its numeric id.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class ClassModeDataInfo(
    @SerializedName("cate_name")
    var cateName: String,
    @SerializedName("id")
    var id: Int
)
