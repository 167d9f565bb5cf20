/*
 * Response wrapper holding status code, message, url and the followed-shops payload.
 */
package com.prilelio.im.activity

data class FollowedShops(
    val code: Int,
    val data: FollowedShopsData,
    val msg: String,
    val url: String
)
