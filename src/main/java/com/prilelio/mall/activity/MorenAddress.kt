/*
 * Wraps a single AddressModeLpDataInfo payload in a data property.
 */
package com.prilelio.mall.activity

data class MorenAddress(
    val data: AddressModeLpDataInfo
)
