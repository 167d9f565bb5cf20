/*
 * Wrapper whose nullable data list holds the returned categories.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class ClassModeData(
    @SerializedName("data")
    val `data`: List<ClassModeDataInfo>?
)
