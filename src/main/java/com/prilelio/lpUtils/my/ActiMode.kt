/*
 * Response wrapper holding status codes, two message strings, a URL and ActiModeData entries.
 */
package com.prilelio.lpUtils.my

data class ActiMode(
    var code: Int,
    var data: List<ActiModeData>,
    var mess: String,
    var msg: String,
    var status: Int,
    var url: String
)
