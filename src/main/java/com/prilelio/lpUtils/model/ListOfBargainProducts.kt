/*
 * Gson envelope wrapping listOfBargainProductsData together with the mark, message, other and
 * status fields returned alongside it.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class ListOfBargainProducts(
    // 砍价商品列表数据对象
    @SerializedName("data")
    var data: listOfBargainProductsData,
    @SerializedName("mark")
    var mark: String,

    // 网络信息
    @SerializedName("mess")
    var mess: String,

    @SerializedName("other")
    var other: String,

    // 网络请求状态
    @SerializedName("status")
    var status: Int
)
