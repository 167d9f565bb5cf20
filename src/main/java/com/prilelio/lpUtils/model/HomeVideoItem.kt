/*
 * Holds one home video entry that Gson fills from the JSON keys named by each SerializedName
 * annotation. Several getters turn a null or empty value into a default when read and write that
 * default back into the backing field, so every later read returns it too. The read_num getter
 * also rewrites large numeric counts into a short form counted in ten-thousands.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.util.ArrayList

class HomeVideoItem {
    @SerializedName("addtime")
    var addtime: String = ""
    @SerializedName("alive_peoplenum")
    var alivePeoplenum: Int = 0
    @SerializedName("attention")
    var attention: Int = 0
    @SerializedName("checked")
    var checked: Int = 0
    @SerializedName("checktime")
    var checktime: String = ""
    @SerializedName("desc")
    var desc: String = ""
    @SerializedName("goodlike")
    var goodlike: Int = 0
    @SerializedName("goods_id")
    var goodsId: Int = 0
    @SerializedName("shop_id")
    var shop_id: String = ""
    @SerializedName("goods")
    var goods: List<Any?> = ArrayList()
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("is_bring")
    var isBring: String = ""
    @SerializedName("is_charge")
    var isCharge: String = ""
    @SerializedName("is_collent")
    var isCollent: Int = 0
    @SerializedName("is_pay")
    var isPay: Int = 0
    @SerializedName("is_shop")
    var isShop: Int = 0
    @SerializedName("isclose")
    var isclose: Int = 0
    @SerializedName("lat")
    var lat: String? = ""
    @SerializedName("latlng")
    var latlng: String = ""
    @SerializedName("lng")
    var lng: String? = ""
    @SerializedName("media")
    var media: String = ""
    @SerializedName("media_time")
    var mediaTime: Int = 0
    @SerializedName("member_info")
    var memberInfo: HomeVideoMemberInfo? = null
    @SerializedName("new_list")
    var newList: HomeVideoNewList? = null
        get() {
            // newList never reads as null: an empty HomeVideoNewList is created on the first read
            // that finds none and is kept from then on.
            if (field == null) {
                field = HomeVideoNewList()
            }
            return field
        }
    @SerializedName("play_alive")
    var playAlive: Int = 0
    @SerializedName("price")
    var price: String = ""
    @SerializedName("remarks")
    var remarks: String = ""
    @SerializedName("room_id")
    var roomId: Int = 0
    @SerializedName("shop_goods")
    var shopGoods: List<ShopGoodsBean>? = null
    @SerializedName("share_num")
    var shareNum: Int? = 0
        get() {
            // Null reads as 0 here and in discussNum, goodNum and islock, so callers can unwrap
            // these counts without a null check.
            if (field == null) {
                field = 0
            }
            return field
        }
    @SerializedName("discuss_num")
    var discussNum: Int? = 0
        get() {
            if (field == null) {
                field = 0
            }
            return field
        }

    @SerializedName("good_num")
    var goodNum: Int? = 0
        get() {
            if (field == null) {
                field = 0
            }
            return field
        }
    @SerializedName("is_like")
    var islock: Int? = 0
        get() {
            // islock is bound to the JSON key is_like.
            if (field == null) {
                field = 0
            }
            return field
        }

    @SerializedName("shop_address")
    var shop_address: String? = ""
        get() {
            // Both null and empty text read as the placeholder, which then replaces the stored
            // value.
            if (field.isNullOrEmpty()) {
                field = "暂无地址"
            }
            return field
        }
    @SerializedName("spread_id")
    var spreadId: Int = 0
    @SerializedName("title")
    var title: String? = ""
        get() {
            // Null is replaced before the empty check, so the !! below cannot throw.
            if (field == null) {
                field = "暂无公告~"
            }
            if (field!!.isEmpty()) {
                field = "暂无公告~"
            }
            return field
        }
    @SerializedName("read_num")
    var read_num: String? = ""
        get() {
            if (field == null) {
                field = "0"
            }
            // Only text that parses as a Long is reformatted; because the result ends in 万 and no
            // longer parses, repeated reads do not divide it again.
            if (field!!.toLongOrNull() != null) {
                // Counts above 9999 become ten-thousands with two decimals, so "10000" reads as
                // "1.00万" while "9999" stays unchanged.
                if (field!!.toLong() > 9999) {
                    val df = DecimalFormat("#.00")
                    val format = df.format(field!!.toDoubleOrNull()?.div(10000.0))
                    field = "$format"+"万"
                }
            }
            return field
        }
    var p: Int = 0
    @SerializedName("user_id")
    var userId: Int = 0
    @SerializedName("vip_group")
    var vipGroup: HomeVideoVipGroup? = null
}
