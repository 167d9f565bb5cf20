/*
 * Gson wrapper whose nullable data field holds the parsed list of entries.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class TicketGrabList(
        @SerializedName("data")
        var data: List<TicketGrabListInfo>?
)
