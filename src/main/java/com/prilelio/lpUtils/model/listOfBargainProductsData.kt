package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

// 砍价产品列表

data class listOfBargainProductsData(@SerializedName("data")
                                     var data: List<ListOfBargainProductsDataInfo>)
