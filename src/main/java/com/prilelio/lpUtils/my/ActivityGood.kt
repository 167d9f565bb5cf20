/*
 * Ties a Goods item and its Skus to an activity by id.
 */
package com.prilelio.lpUtils.my

data class ActivityGood(
    var activity_id: Int,
    var create_time: String,
    var delete_time: Any,
    var goods: Goods,
    var goods_id: Int,
    var id: Int,
    var min_price: String,
    var skus: List<Skus>,
    var update_time: String
)
