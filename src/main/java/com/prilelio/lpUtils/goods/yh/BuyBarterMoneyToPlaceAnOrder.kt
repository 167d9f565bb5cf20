/*
 * Gson target for the WeChat order response; the dialog null-checks data before use.
 */
package com.prilelio.lpUtils.goods.yh

data class BuyBarterMoneyToPlaceAnOrder(
    var data: BuyBarterMoneyToPlaceAnOrderData?
)
