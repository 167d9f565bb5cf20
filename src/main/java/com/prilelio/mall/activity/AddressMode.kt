/*
 * Holds an address response whose whole payload sits in one data field.
 */
package com.prilelio.mall.activity

data class AddressMode(
    val data: AddressModeLpData
)
