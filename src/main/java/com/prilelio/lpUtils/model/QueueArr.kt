/*
 * Gson maps each JSON key to its backing field, so "user_name" fills userName.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class QueueArr(

    @field:SerializedName("headimgurl")
    var headimgurl: String,

    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("user_name")
    var userName: String
)
