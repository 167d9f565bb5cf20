/*
 * Gson model for a group record keyed by id and yunxin_id, whose information getter substitutes a
 * placeholder when the JSON leaves it null.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class HomeVideoVipGroup(
    @SerializedName("group_image")
    var groupImage: String,
    @SerializedName("group_name")
    var groupName: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("yunxin_id")
    var yunxinId: String
) {
    @SerializedName("information")
    var information: String? = ""
        get() {
            if (field == null) {
                field = "暂无最新消息"
            }
            return field
        }
}
