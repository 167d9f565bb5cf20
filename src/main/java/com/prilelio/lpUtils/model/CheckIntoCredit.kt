/*
 * Response envelope for a credit check, with data, message and status mapped by Gson from named
 * keys.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class CheckIntoCredit(
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("mess")
    var mess: String,
    @SerializedName("status")
    var status: Int
)
