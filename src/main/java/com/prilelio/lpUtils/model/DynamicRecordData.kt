/*
 * Holds one DynamicRecordData entry that Gson maps from JSON, turning snake_case keys such as
 * media_pic and shop_id into camelCase properties.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class DynamicRecordData(
    @SerializedName("is_shop")
    var is_shop: Int,
    @SerializedName("checked")
    var checked: Int,
    @SerializedName("desc")
    var desc: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("media")
    var media: String,
    @SerializedName("media_pic")
    var mediaPic: String,
    @SerializedName("shop_id")
    var shopId: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("user_id")
    var userId: Int
) {
    /**
     * addtime is declared outside the constructor, so equals, hashCode, copy and toString do not
     * include it.
     */
    @SerializedName("addtime")
    var addtime: Long? = 0L
        // Gson may leave this null; fall back to 0
        get() {
            if(field==null){
                field=0L
            }
            return field
        }
}
