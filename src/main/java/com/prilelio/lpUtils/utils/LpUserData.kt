/*
 * Holds one user's profile as Gson maps it, with each property bound to a JSON key by
 * @SerializedName. LpUserUtils.get rebuilds it from a JSON string cached in SpUtils. The class has
 * a no-argument constructor, so Gson runs the initializers and keys missing from the JSON keep
 * these defaults. An explicit JSON null is still written in by reflection, so the non-null Kotlin
 * types do not hold in that case.
 */
package com.prilelio.lpUtils.utils

import com.google.gson.annotations.SerializedName

class LpUserData {
    @SerializedName("outlet_id")
    var outletId = ""

    @SerializedName("outlet_name")
    var outletName = ""

    /**
     * Unlike the other Int fields, which start at -1, this defaults to 0, so an absent key cannot
     * be told apart from a real 0.
     */
    @SerializedName("add_way")
    var addWay = 0

    /**
     * Here the JSON key is camel-case and matches the property name exactly, unlike the snake_case
     * keys around it.
     */
    @SerializedName("blanceMoney")
    var blanceMoney = ""

    @SerializedName("phone")
    var phone = ""

    @SerializedName("user_level")
    var userLevel = ""


    @SerializedName("headimgurl")
    var headimgurl = ""

    /**
     * A value of -1 here and in the other Int fields means the key was absent.
     */
    @SerializedName("is_anchor")
    var isAnchor=-1

    @SerializedName("mobile")
    var mobile = ""

    @SerializedName("rz_zt")
    var rzZt = ""

    /**
     * Starts as an empty mutable list, so callers can iterate it without a null check when the key
     * is missing.
     */
    @SerializedName("tags")
    var tags: MutableList<Tag> = ArrayList()

    @SerializedName("user_name")
    var userName = ""

    @SerializedName("user_role")
    var userRole = ""

    @SerializedName("wallet_credit_value")
    var wallet_credit_value:String = ""

    @SerializedName("wallet_credit")
    var walletCredit = ""

    @SerializedName("wallet_jubi")
    var walletJubi = ""

    @SerializedName("bargain_coupons")
    var bargain_coupons = ""

    @SerializedName("barter_gold")
    var barter_gold = ""

    @SerializedName("wallet_hc")
    var walletHc = ""

    @SerializedName("wallet_price")
    var walletPrice = ""

    @SerializedName("id")
    var id = -1

    @SerializedName("coll_num")
    var collNum = -1

    @SerializedName("msg_way")
    var msgWay = -1

    @SerializedName("shoporder_filter_2")
    var shoporderFilter2 = ""

    @SerializedName("is_sign")
    var isSign = -1

    @SerializedName("maker_level_text")
    var makerLevelText = ""

    @SerializedName("integral")
    var integral = -1

    @SerializedName("signature")
    var signature = ""

    @SerializedName("email")
    var email = ""

    @SerializedName("coupon_num")
    var couponNum = -1

    @SerializedName("maker_level")
    var makerLevel = -1

    @SerializedName("sex")
    var sex = ""

    @SerializedName("oauth")
    var oauth = ""

    @SerializedName("shop_id")
    var shopId = ""

    @SerializedName("birth")
    var birth = ""

    @SerializedName("is_buy_community")
    var isBuyCommunity = -1
    @SerializedName("easemob_username")
    var easemobUsername = ""
}
