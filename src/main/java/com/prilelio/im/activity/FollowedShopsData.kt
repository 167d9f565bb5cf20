/*
 * Followed-shops payload; shop_list can be null, not only empty.
 */
package com.prilelio.im.activity

data class FollowedShopsData(
    val shop_list: List<Shop>?
)
