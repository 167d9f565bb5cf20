/*
 * Gson model for a member record: each constructor property maps to its snake_case JSON key, and
 * userName falls back to a fixed placeholder when missing.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class HomeVideoMemberInfo(
    // 环信用户名
    @SerializedName("easemob_username")
    var easemobUsername: String,
    @SerializedName("headimgurl")
    var headimgurl: String,
    @SerializedName("is_buy_community")
    var isBuyCommunity: Int,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("shop_id")
    var shopId: Int//商铺ID
) {
    @SerializedName("user_name")
    var userName: String? = ""//用户昵称
        get() {
            // Gson can leave this null even with the "" initializer, so the placeholder is written
            // back into the field for later reads.
            if (field == null) {
                field = "用户未设置"
            }
            return field
        }
}
