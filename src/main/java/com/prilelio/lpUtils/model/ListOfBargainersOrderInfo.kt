/*
 * Data class that Gson fills from a JSON order record, each property bound to its snake_case key
 * by @SerializedName; price fields stay strings, and two helpers turn them into whole numbers.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class ListOfBargainersOrderInfo (
    @SerializedName("cut_end")var cutEnd:Int,
    //砍后最终价
    @SerializedName("cut_end_price") var cutEndPrice:String,
    @SerializedName("cut_end_time")var cutEndTime:Int,
    //原价
    @SerializedName("cut_start_price")var cutStartPrice:String,
    @SerializedName("cut_time")var cutTime:Int,
    @SerializedName("goods_attr_str") var goodsAttrStr:String,
    @SerializedName("goods_id")var goodsId:Int,
    @SerializedName("goods_name")var goodsName:String,
    @SerializedName("goods_number")var goodsNumber:Int,
    //是否可免费获得
    @SerializedName("is_can") var isCan: Int,
    @SerializedName("is_free")var isFree:Int,
    @SerializedName("order_id") var order_id:String,
    @SerializedName("shop_id")var shopId:Int,
    @SerializedName("thumb_url") var thumbUrl:String,
    @SerializedName("user_id")var userId:Int,
    @SerializedName("user_name")var userName:String,
    //砍掉的价格
    @SerializedName("credit_reduce")var creditReduce:String,
    @SerializedName("total_price")var total_price:String,
    @SerializedName("cut_people")var cut_people:Int?,
    @SerializedName("cut_end_people")var cut_end_people:Int?
    ){
    /**
     * Parses the string as a Double and then truncates toward zero, so "19.90" gives 19; a
     * non-numeric string throws NumberFormatException.
     */
    fun cutEndPriceDouble() = cutEndPrice.toDouble().toInt()
    /**
     * Same conversion for the start price, so "25.5" gives 25.
     */
    fun cutStartPriceDouble() = cutStartPrice.toDouble().toInt()
}
