/*
 * Mutable data holder for a user's account, contact and level fields, named in snake_case.
 */
package com.prilelio.lpUtils.goods.yh

data class OtherUsersDatax(
    var add_way: Int,
    var easemob_username: String,
    var headimgurl: String,
    var id: Int,
    var is_anchor: Int,
    var is_buy_community: Int,
    var msg_way: Int,
    var phone: String,
    var shop_id: Int,
    var user_level: Int,
    var user_name: String
)
