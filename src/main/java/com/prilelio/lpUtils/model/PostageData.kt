/*
 * Wraps the freight value read from the JSON key freight, which may be null.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class PostageData(@SerializedName("freight") var freight:Int?)
