/*
 * Response wrapper whose data holds the placed order's details.
 */
package com.prilelio.lpUtils.goods.cx

data class YhPlaceAnOrder (
    var data: YhPlaceAnOrderData
        )
