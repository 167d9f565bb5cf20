/*
 * Gson maps the JSON fields status, mess and data onto these, with defaults 1, empty and a new
 * LpUserData.
 */
package com.prilelio.lpUtils.utils

import com.google.gson.annotations.SerializedName

class LpUser {
    @SerializedName("status")
    var status: Int = 1

    @SerializedName("mess")
    var mess: String = ""

    @SerializedName("data")
    var data: LpUserData? = LpUserData()
}
