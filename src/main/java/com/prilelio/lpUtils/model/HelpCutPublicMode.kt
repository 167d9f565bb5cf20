/*
 * Maps a Gson response envelope: status, the mark, mess and other strings, and a
 * HelpCutPublicOrderData payload under "data".
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class HelpCutPublicMode(
        @SerializedName("data")
        var `data`: HelpCutPublicOrderData,
        @SerializedName("mark")
        var mark: String,
        @SerializedName("mess")
        var mess: String,
        @SerializedName("other")
        var other: String,
        @SerializedName("status")
        var status: Int
)
