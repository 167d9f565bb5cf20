/*
 * Same envelope as PromotionDetailsMode, but data holds a list of PromotionListData.
 */
package com.prilelio.lpUtils.model

data class PromotionList(
        var code: Int,
        var data: List<PromotionListData>,
        var mess: String,
        var msg: String,
        var status: Int,
        var url: String
)
