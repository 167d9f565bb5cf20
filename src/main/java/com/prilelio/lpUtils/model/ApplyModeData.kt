/*
 * Wraps the ApplyModeDataData payload found under the JSON key data, declared non-nullable.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class ApplyModeData(
    @SerializedName("data")
    var `data`: ApplyModeDataData
)
