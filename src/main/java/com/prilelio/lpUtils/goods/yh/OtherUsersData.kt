/*
 * Second nesting level; its data field holds an OtherUsersDatax value.
 */
package com.prilelio.lpUtils.goods.yh

data class OtherUsersData(
    var data: OtherUsersDatax
)
