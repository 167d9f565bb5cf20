/*
 * Response wrapper with nullable code, messages, status, URL and DickerListData list.
 */
package com.prilelio.lpUtils.model

data class DickerList(
    var code: Int?,
    var `data`: List<DickerListData>?,
    var mess: String?,
    var msg: String?,
    var status: Int?,
    var url: String?
)
