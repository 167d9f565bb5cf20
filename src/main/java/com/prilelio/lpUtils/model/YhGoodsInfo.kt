/*
 * Response wrapper whose fields are all nullable, including both mess and msg.
 */
package com.prilelio.lpUtils.model

data class YhGoodsInfo(
        var code: Int?,
        var data: YhGoodsInfoData?,
        var mess: String?,
        var msg: String?,
        var status: Int?,
        var url: String?
)
