/*
 * Holds one bargain product's fields as Gson reads them from JSON, using the keys named in each
 * annotation. The class has a no-argument constructor, so any key missing from the JSON keeps its
 * default of 0 or an empty string.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

class ListOfBargainProductsDataInfo {

    @SerializedName("id")
    var id: Int = 0
    @SerializedName("goods_name")
    var goodsName: String = ""
    @SerializedName("goods_number")
    var goodsNumber: Int = 0
    @SerializedName("cut_start_price")
    var cutStartPrice: String =""
    @SerializedName("cut_end_price")
    var cutEndPrice: String = ""
    @SerializedName("cut_time")
    var cutTime: Int = 0
    @SerializedName("sale_num")
    var saleNum: Int = 0
    @SerializedName("thumb_url")
    var thumbUrl: String = ""

}
