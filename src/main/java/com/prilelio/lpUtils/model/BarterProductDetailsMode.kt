/*
 * Response envelope wrapping product details with status, code and message fields, all nullable.
 */
package com.prilelio.lpUtils.model

data class BarterProductDetailsMode(
    var code: Int?,
    var `data`: BarterProductDetailsData?,
    var mess: String?,
    var msg: String?,
    var status: Int?,
    var url: String?
)
