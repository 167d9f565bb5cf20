/*
 * Gson maps the snake_case JSON keys onto these fields; isQueue and queueArr may be null.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("is_queue")
    var isQueue: String?,
    @SerializedName("queue_arr")
    var queueArr: List<QueueArr>?,
    @SerializedName("credit_value")
    var credit_value: String,
    @SerializedName("queue_total")
    var queue_total: String
)
