/*
 * Holds one goods comment record that Gson fills from the JSON keys named in the annotations:
 * ratings, pictures, shop reply and related ids, plus an add time formatted on each read.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName
import com.netease.nim.uikit.common.util.sys.TimeUtil

/**
 * As a data class, equals, hashCode, copy and toString cover only these constructor properties, so
 * addTime does not take part in them.
 */
data class GoodsCommentModeDataList (
    @SerializedName("content") var content: String,
    @SerializedName("describe_rating") var describeRating: Int,
    @SerializedName("express_rating") var expressRating: Int,
    @SerializedName("goods_id") var goodsId: Int,
    @SerializedName("headimgurl") var headimgurl: String,
    @SerializedName("id") var id: Int,
    @SerializedName("is_public") var isPublic: Int,
    @SerializedName("is_reply") var isReply: Int,
    @SerializedName("is_show") var isShow: Int,
    @SerializedName("order_id") var orderId: Int,
    @SerializedName("pics") var pics: List<String>,
    @SerializedName("reply") var reply: String,
    @SerializedName("reply_time") var replyTime: Int,
    @SerializedName("service_rating") var serviceRating: Int,
    @SerializedName("shop_id") var shopId: Int,
    @SerializedName("update_time") var updateTime: Int,
    @SerializedName("user_id") var userId: Int,
    @SerializedName("user_name") var userName: String,
    @SerializedName("goods_attr_str") var goods_attr_str:String
){
    // Raw value is a timestamp in seconds; the getter formats it as a date
    @SerializedName("add_time")
    var addTime: String? = ""
        get() {
            // A JSON null leaves the nullable backing field null, and reads then give an empty
            // string.
            if(field==null){
                return ""
            }
            // Seconds are scaled to milliseconds first, so "1600000000" is passed as
            // 1600000000000.
            return TimeUtil.getYearMonthAndDay(field!!.toLong()*1000)
        }
}
