/*
 * Gson model for one list entry, where each field maps to the snake_case JSON key named in its
 * annotation.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

class TicketGrabListInfo {
        /**
         * The -1 and empty-string initializers stay in place when the JSON lacks a key, because
         * Gson builds this class through its no-argument constructor.
         */
        @SerializedName("cut_people")
        var cutPeople = -1

        @SerializedName("goods_name")
        var goodsName = ""

        @SerializedName("goods_number")
        var goodsNumber = -1

        @SerializedName("id")
        var id = -1

        /**
         * Being nullable, this field takes null from an explicit JSON null instead of keeping -1.
         */
        @SerializedName("is_free")
        var isFree: Int? = -1

        @SerializedName("is_outlet")
        var isOutlet: Int? = -1

        @SerializedName("is_shipping")
        var isShipping = -1

        @SerializedName("ontime")
        var ontime = -1

        @SerializedName("sale_num")
        var saleNum = -1

        @SerializedName("take_price")
        var takePrice = ""

        @SerializedName("thumb_url")
        var thumbUrl: String? = ""

        @SerializedName("zs_price")
        var zsPrice = ""

        @SerializedName("coupon_num")
        var coupon_num: String? = ""
}
