/*
 * Gson-mapped training plan entry mapping snake_case JSON keys such as has_buy and plan_img to
 * camelCase properties.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class TrainData(
        @SerializedName("has_buy") var hasBuy: Int,
        @SerializedName("item_name") var itemName: String,
        @SerializedName("number") var number: Int,
        @SerializedName("plan_img") var planImg: String,
        @SerializedName("plan_name") var planName: String,
        @SerializedName("price") var price: String
)
