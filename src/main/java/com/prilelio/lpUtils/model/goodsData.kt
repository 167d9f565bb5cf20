package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

// 提交产品信息
data class goodsData(
        @SerializedName("goods_id")
        var goodsId: String,// 产品id
        @SerializedName("num")
        var num: String)// 产品数量
