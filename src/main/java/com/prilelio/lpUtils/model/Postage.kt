package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

//运费
data class Postage(
    @SerializedName("data") var data: PostageData?,
    @SerializedName("mark")var mark:String,
    @SerializedName("mess") var mess:String,
    @SerializedName("other") var other:String,
    @SerializedName("status") var status:Int
)
