/*
 * Order details holding only the new order's id string.
 */
package com.prilelio.lpUtils.goods.cx

data class YhPlaceAnOrderData (
        var  order_id :String,
        )
