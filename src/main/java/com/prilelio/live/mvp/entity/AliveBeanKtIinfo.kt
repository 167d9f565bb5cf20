package com.prilelio.live.mvp.entity

import com.prilelio.im.utils.BigDecimalUtils

/**
 * Only peoplenum sits outside the constructor, so equals, hashCode, copy and toString ignore it.
 */
data class AliveBeanKtIinfo(
    val addressitem: String,
    val addressitem_flv: String,
    val addressitem_rtmp: String,
    val chatroom: String,
    val city: String,
    val comment: Int,
    val cover: String,
    val fname: String,
    val headimgurl: String,
    val id: Int,
    val like_number: Int,
    val notice: String,
    val province: String,
    val record_id: Int,
    val room: String,
    val shop_id: Int,
    val spread_id: Int,
    val starttime: Int,
    val status: Int,
    val title: String,
    val user_id: Int,
    val user_name: String
) {
    // Counts of 10000 and up are shown in units of ten thousand ("1.5w"); anything that is not a number shows "0".
    var peoplenum: String? = ""
        get() = if (field?.toIntOrNull() != null) {
            // Counts beyond Int range fail toIntOrNull and show "0"; negative counts are returned
            // unchanged.
            if (field?.toIntOrNull()!! >= 10000) {
                // 15000 becomes "1.5w"; 9999 never reaches this branch.
                BigDecimalUtils.div(field, "10000", 1) + "w"
            } else field
        } else {
            "0"
        }
}
