package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

//各个行业收费标准
data class Industry(
    @SerializedName("id")
    var id: Int,
    @SerializedName("industry_name")
    var industryName: String,
    @SerializedName("remind")
    var remind: Int,
    @SerializedName("ser_price")
    var serPrice: String
)
