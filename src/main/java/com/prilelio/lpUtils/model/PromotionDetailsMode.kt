/*
 * Response envelope with code, status, two message strings, a URL and one PromotionDetailsModeData
 * payload.
 */
package com.prilelio.lpUtils.model

data class PromotionDetailsMode(
        var code: Int,
        var data: PromotionDetailsModeData,
        var mess: String,
        var msg: String,
        var status: Int,
        var url: String
)
