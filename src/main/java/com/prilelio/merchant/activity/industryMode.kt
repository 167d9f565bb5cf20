/*
 * Response wrapper for an industry list; data may be null.
 */
package com.prilelio.merchant.activity

data class industryMode(
    val code: Int,
    val `data`: List<industryModeData>?,
    val mess: String,
    val msg: String,
    val status: Int,
    val url: String
)
