/*
 * Top-level response holder; Gson fills its nullable data from the JSON "data" field.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class MyBargain(
    @SerializedName(value = "data")
    var data : MyBargainData?
)
