/*
 * One shop activity, with its time window and ActivityGood list.
 */
package com.prilelio.lpUtils.my

data class ActiModeData(
    var activity_goods: List<ActivityGood>,
    var create_time: String,
    var delete_time: Any,
    var end_time: String,
    var id: Int,
    var image: String,
    var name: String,
    var shop_id: Int,
    var start_time: String,
    var update_time: String
)
