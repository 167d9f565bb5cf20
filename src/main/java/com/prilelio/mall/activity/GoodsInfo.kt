/*
 * Holds one product record parsed by Gson, with each snake_case JSON key mapped onto a camelCase
 * property through @SerializedName. Prices are kept as strings, and pics and thumbUrl are
 * nullable, so those two keys may be missing.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the properties by reflection rather than through this constructor, so a key missing
 * from the JSON can still leave a non-null property null; goods_desc has no annotation and matches
 * its JSON key by its own name.
 */
data class GoodsInfo(
    @SerializedName("credit_reduce")
    var creditReduce: String,
    @SerializedName("cut_people")
    var cutPeople: Int,
    @SerializedName("goods_attr")
    var goodsAttr: String,
    @SerializedName("goods_name")
    var goodsName: String,
    @SerializedName("goods_number")
    var goodsNumber: String,
    @SerializedName("goods_price")
    var goodsPrice: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("is_outlet")
    var isOutlet: Int,
    @SerializedName("is_recycle")
    var isRecycle: Int,
    @SerializedName("is_shipping")
    var isShipping: Int,
    @SerializedName("market_price")
    var marketPrice: String,
    @SerializedName("onsale")
    var onsale: Int,
    @SerializedName("pics")
    var pics: List<String>?,
    @SerializedName("sale_num")
    var saleNum: Int,
    @SerializedName("shop_id")
    var shopId: Int,
    @SerializedName("shop_name")
    var shopName: String,
    @SerializedName("shop_price")
    var shopPrice: String,
    @SerializedName("sku_attrs")
    var skuAttrs: List<SkuAttr>,
    @SerializedName("spread_id")
    var spreadId: Int,
    @SerializedName("take_price")
    var takePrice: String,
    @SerializedName("thumb_url")
    var thumbUrl: String?,
    @SerializedName("zs_price")
    var zsPrice: String,
    @SerializedName("coupon_num")
    var coupon_num: String,
    var goods_desc: goods_desc
)
