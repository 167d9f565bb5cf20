/*
 * Holds a single list of BarterCommodityListData entries in its mutable data field.
 */
package com.prilelio.lpUtils.model

data class BarterCommodityList(
   var data: List<BarterCommodityListData>
)
