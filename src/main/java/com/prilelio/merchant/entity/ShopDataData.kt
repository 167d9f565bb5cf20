/*
 * Holds one shop record that Gson fills from the JSON keys named in @SerializedName, and turns it
 * into display values through custom getters. Most getters replace a null or empty backing value
 * with a default or a derived value and write it back into the field, so later reads return the
 * stored value. Category names come from manageCates, the weekday and hour bounds from sertime,
 * and the three region parts from shengshiqu. No call order is needed, because each getter works
 * out its value when first read.
 */
package com.prilelio.merchant.entity

import android.util.Log

import com.google.gson.annotations.SerializedName

/**
 * The constructor has no defaults, so every listed key must be supplied; good_num and read_num
 * have no annotation, so Gson matches them by their own names.
 */
data class ShopDataData(
    @SerializedName("is_collect") var is_collect: Int,
    @SerializedName("addtime") var addtime: Int,
    @SerializedName("area_id") var areaId: Int,
    @SerializedName("city_id") var cityId: Int,
    @SerializedName("coll_num") var collNum: Int,
    @SerializedName("comment_num") var commentNum: Int,
    @SerializedName("contacts") var contacts: String,
    @SerializedName("deal_lv") var dealLv: Int,
    @SerializedName("deal_num") var dealNum: Int,
    @SerializedName("fenxiao") var fenxiao: Int,
    @SerializedName("freight") var freight: String,
    @SerializedName("fw_fen") var fwFen: Int,
    @SerializedName("goods_fen") var goodsFen: Int,
    @SerializedName("goods_num") var goodsNum: Int,
    @SerializedName("id") var id: Int,
    @SerializedName("indus_id") var indusId: Int,
    @SerializedName("indus_name") var indusName: String,
    @SerializedName("is_recommend") var isRecommend: Int,
    @SerializedName("lat") var lat: String?,
    @SerializedName("lng") var lng: String?,
    @SerializedName("logo") var logo: String,
    @SerializedName("manage_cates") var manageCates: List<ManageCate>,
    @SerializedName("normal") var normal: Int,
    @SerializedName("open_status") var openStatus: Int,
    @SerializedName("outlet_id") var outletId: Any,
    @SerializedName("praise_lv") var praiseLv: Int,
    @SerializedName("praise_num") var praiseNum: Int,
    @SerializedName("pro_id") var proId: Int,
    @SerializedName("qqnum") var qqnum: Any,
    @SerializedName("recode") var recode: String,
    @SerializedName("reduce") var reduce: String,
    @SerializedName("sale_num") var saleNum: Int,
    @SerializedName("search_keywords") var searchKeywords: Any,
    @SerializedName("shengshiqu") var shengshiqu: MutableList<String>,
    @SerializedName("shop_alias_name") var shopAliasName: String,
    @SerializedName("shop_desc") var shopDesc: String,
    @SerializedName("shop_leixing") var shopLeixing: Int,
    @SerializedName("shop_name") var shopName: String,
    @SerializedName("wuliu_fen") var wuliuFen: Int,
    @SerializedName("wxnum") var wxnum: String,
    @SerializedName("zonghe_fen") var zongheFen: Int,
    @SerializedName("user_id") var user_id: String,
    @SerializedName("street_id") var street_id: String,
    var good_num: String,
    var read_num: String,
    ) {
    var video_list : List<video_list>? =  ArrayList(); get() {
        // Replaces a null list with an empty one, so callers get a non-null list even though the
        // type allows null.
        if (field == null) {
            field = ArrayList<video_list>()
        }
        return field
    }
    var manageCatesOne: String = ""
        get() {
            // Re-reads the first category name on every call while the list is non-empty; with an
            // empty list it returns the last stored value, "" at first.
            if (manageCates.isNotEmpty()) {
                field =
                    manageCates[0].cateName
            }
            return field
        }
    var manageCatesTwo: String = ""
        get() {
            // Needs at least two categories, e.g. a list of size 2 gives the name at index 1.
            if (manageCates.size >= 2) {
                field =
                    manageCates[1].cateName
            }
            return field
        }
    var manageCatesthree: String = ""
        get() {
            // Needs at least three categories, so a list of size 2 returns the stored value.
            if (manageCates.size >= 3) {
                field =
                    manageCates[2].cateName
            }
            return field
        }
    @SerializedName("street")
    var street: String? = ""
        get() {
            // Gson sets fields by reflection, so a JSON null can reach this field; it is turned
            // into "".
            if (field == null) {
                field = ""
            }
            return field
        }

    @SerializedName("shop_pic")
    var shopPic: String = ""
    // First "http" entry of the comma-separated shopPic
    var shopPiclist0: String = ""
        get() {
            // A value without an "http" entry leaves this at its current value, initially ""; a
            // single entry with no comma is taken like the first of a list.
            if (shopPic.length > 0 && shopPic.contains("http")) {
                // The split does not trim, so a space after a comma stays in the chosen entry.
                val split = shopPic.split(",")
                for (s in split) {
                    if (s.contains("http")) {
                        field = s
                        break
                    }
                }
                return field
            } else return field
        }

    @SerializedName("address")
    var address: String = ""
        get() {
            // Same null guard as street; an empty address is then replaced by a placeholder that
            // is stored in the field.
            if (field == null) {
                field = ""
            }
            if (field.length == 0) {
                field = "暂无地址"
            }
            return field
        }

    @SerializedName("telephone")
    var telephone: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            // An empty telephone is replaced by a placeholder, which is stored like the address
            // one.
            if (field == "" || field.length == 0) {
                field = "暂无联系电话"
            }
            return field
        }

    @SerializedName("sertime")
    var sertime: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            // An empty sertime becomes this default, so the four getters below read a non-empty
            // value.
            if (field == "" || field.length == 0) {
                field = "周一到周五 09:00-18:00"
            }
            return field
        }

    // The following four are parsed from sertime, e.g. "周一到周五 09:00-18:00"
    var weekStart: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            if (field == "" || field == null) {
                if (sertime == "" || sertime.length == 0) {
                    field = "周一"
                }
            }
            Log.e("TAG", ": ${sertime.split(" ")[0]}",)
            Log.e( "TAG00", ": field=$field",)
            Log.e("TAG1", (": $field" == "").toString(), )
            Log.e("TAG2", sertime.contains(" ").toString())
            Log.e("TAG3", sertime.split(" ")[0].contains("到").toString())
            if (field == "" || field == null) {
                // Needs both a space and the separator in the first token; for "周一到周五 09:00-18:00"
                // the first token is "周一到周五", and the part before the separator, "周一", is stored.
                // Otherwise the field stays "".
                if (sertime.contains(" ") && sertime.split(" ")[0].contains("到")) {
                    field = sertime.split(" ")[0].split("到")[0]

                    Log.e("TAG", ":field= $field" )
                }
            }
            return field

        }
    var weekEnd: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            if (field == "" || field == null) {
                if (sertime == "" || sertime.length == 0) {
                    field = "周日"
                }
            }
            if (field == "" || field == null) {
                if (sertime.contains(" ") && sertime.split(" ")[0].contains("到")) {
                    // Takes the part after the separator, e.g. "周五" from "周一到周五"; once stored, it
                    // is not re-parsed if sertime changes.
                    field = sertime.split(" ")[0].split("到")[1]
                }
            }
            return field
        }
    var timeStart: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            if (field == "" || field == null) {
                if (sertime == "" || sertime.length == 0) {
                    field = "09:00"
                }
            }
            if (field == "" || field == null) {
                // The token after the first space holds the hours, e.g. "09:00-18:00", whose part
                // before "-" is "09:00".
                if (sertime.contains(" ") && sertime.split(" ")[1].contains("-")) {
                    field = sertime.split(" ")[1].split("-")[0]
                }
            }
            return field
        }
    var timeEnd: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            if (field == "" || field == null) {
                if (sertime == "" || sertime.length == 0) {
                    field = "18:00"
                }
            }
            if (field == "" || field == null) {
                if (sertime.contains(" ") && sertime.split(" ")[1].contains("-")) {
                    // Takes the part after "-", e.g. "18:00".
                    field = sertime.split(" ")[1].split("-")[1]
                }
            }
            return field
        }


    var sheng: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            if (field != null && field == "") {
                // Fills only when shengshiqu has exactly three entries; any other size leaves "",
                // and a stored value is kept on later reads.
                if (shengshiqu.size == 3) field = shengshiqu[0]
            }
            return field
        }
    var shi: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            if (field != null && field == "") {
                // Uses the middle entry under the same three-entry rule.
                if (shengshiqu.size == 3) field = shengshiqu[1]
            }
            return field
        }
    var qu: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            if (field != null && field == "") {
                // Uses the last entry under the same three-entry rule.
                if (shengshiqu.size == 3) field = shengshiqu[2]
            }
            return field
        }
}
