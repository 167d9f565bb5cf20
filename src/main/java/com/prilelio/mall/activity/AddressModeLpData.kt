/*
 * One page of address records with its paging counters; data may be null.
 */
package com.prilelio.mall.activity

data class AddressModeLpData(
    val current_page: Int,
    val `data`: List<AddressModeLpDataInfo>?,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
