/*
 * Payment fields the dialog copies into WxpayinfosBean; timestamp is converted to String there.
 */
package com.prilelio.lpUtils.goods.yh

data class BuyBarterMoneyToPlaceAnOrderData(
    var appid: String?,
    var noncestr: String?,
    var `package`: String?,
    var partnerid: String?,
    var prepayid: String?,
    var sign: String?,
    var timestamp: Int?
)
