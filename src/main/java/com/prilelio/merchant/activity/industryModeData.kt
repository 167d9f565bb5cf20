/*
 * One industry entry: a numeric id and its display name.
 */
package com.prilelio.merchant.activity

data class industryModeData(
    val id: Int,
    val industry_name: String
)
