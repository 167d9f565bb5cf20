/*
 * Gson response envelope holding a data payload, a message string and an integer status.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class HomeVideoMode(
    @SerializedName("data")
    var `data`: HomeVideoModeData,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("status")
    var status: Int
)
