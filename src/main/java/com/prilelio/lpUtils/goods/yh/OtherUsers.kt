/*
 * Wrapper whose single data field holds an OtherUsersData payload.
 */
package com.prilelio.lpUtils.goods.yh

data class OtherUsers(
    var data: OtherUsersData
)
