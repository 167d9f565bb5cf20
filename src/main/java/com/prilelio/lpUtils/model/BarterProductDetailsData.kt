/*
 * Pairs a product's detail record with its shop info; either may be null.
 */
package com.prilelio.lpUtils.model

data class BarterProductDetailsData(
    var `data`: BarterProductDetailsX?,
    var shop_info: ShopInfo?
)
