/*
 * Gson-mapped response wrapper holding a data string, message text and status code.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class Token(
        @SerializedName("data") var data: String,
        @SerializedName("mess") var mess: String,
        @SerializedName("status") var status: Int
)
