/*
 * Wraps a data object that carries an order_id string.
 */
package com.prilelio.lpUtils.goods.yh

data class YhPlaceAnOrder(
    var data: YhPlaceAnOrderData
)
