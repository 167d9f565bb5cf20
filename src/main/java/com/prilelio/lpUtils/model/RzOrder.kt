/*
 * Gson-mapped order record holding id, state code and total price kept as text.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class RzOrder(
        @SerializedName("id") var id: Int,
        @SerializedName("state") var state: Int,
        @SerializedName("total_price") var totalPrice: String

)
