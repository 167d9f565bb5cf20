/*
 * Holds one activity record whose end_times is rebuilt on every read.
 */
package com.prilelio.lpUtils.model

import com.prilelio.lpUtils.utils.TimeUtil

data class Activity(
    var create_time: String,
    var delete_time: Any,
    var end_time: String,
    var id: Int,
    var image: String,
    var name: String,
    var shop_id: Int,
    var start_time: String,
    var update_time: String
) {
    var end_times: String? =""
        get() {
            // Starts from today's date on the device clock, not start_time, then appends the raw
            // end_time.
            field = TimeUtil.getYearMonthAndDay(System.currentTimeMillis())+" 至 "+end_time
            return field
        }
}
