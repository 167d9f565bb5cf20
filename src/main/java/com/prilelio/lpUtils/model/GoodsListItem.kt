/*
 * Holds one goods list entry mapped from JSON by Gson through the SerializedName keys. h,
 * coupon_num and skus start with defaults when absent. Two read-time getters derive values:
 * creditReduceDouble parses creditReduce, and marketPrice can swap in a sku price.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class GoodsListItem(
        @SerializedName("alive_peoplenum")
        var alivePeoplenum: Int,
        @SerializedName("cate_id")
        var cateId: Int,
        @SerializedName("credit_reduce")
        var creditReduce: String?,
        @SerializedName("goods_name")
        var goodsName: String,// 商品名称
        @SerializedName("id")
        var id: Int,
        @SerializedName("is_free")
        var isFree: Int, //是否0元购
        @SerializedName("is_goods_type")
        var isGoodsType: Int, //商品分类 1普通商品 2 秒杀 3省钱研究院 4看社群
        @SerializedName("is_outlet")
        var isOutlet: Int?, //折扣商品
        @SerializedName("is_shipping")
        var isShipping: Int,  //0包邮  1不包邮
        @SerializedName("onclick")
        var onclick: Int, //点击量
        @SerializedName("play_alive")
        var playAlive: Int,  //是否正在直播 0否  1是
        @SerializedName("room_id")
        var roomId: Int,
        @SerializedName("sale_num")
        var saleNum: Int,// 销售量
        @SerializedName("shop_id")
        var shopId: Int,
        @SerializedName("spread_id")
        var spreadId: Int,
        @SerializedName("thumb_url")
        var thumbUrl: String,// 商品图片
        @SerializedName("zs_price")
        var zsPrice: String,// 劵后价
        var h: Int = 0, //瀑布流item高度
        var coupon_num: String = "", //优惠券数量
        var skus: ArrayList<Sku> = ArrayList()
) {

    var creditReduceDouble: Double? = null

        get() {
           field = if (creditReduce != null){
                creditReduce?.toDouble()
            }else{
                0.0
            }
            return field
        }

    // 原价,有sku的时候，原价取sku中的price
    @SerializedName("market_price")
    var marketPrice: String = ""
        get() {
            // Only for type 4 with at least one sku, the first sku's price replaces the field and
            // stays stored. Otherwise the deserialized market_price, or "", is returned.
            if (isGoodsType == 4 && skus.size>0){
                field =  skus[0].price
            }
            return field
        }

}
