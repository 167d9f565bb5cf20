/*
 * Holds one order_id string, nested inside YhPlaceAnOrder.data.
 */
package com.prilelio.lpUtils.goods.yh

data class YhPlaceAnOrderData(
    var order_id: String
)
