/*
 * Top-level response that pairs status and mess with nested LotteryData.
 */
package com.prilelio.im.fragment

data class Lottery(
    val `data`: LotteryData,
    val mess: String,
    val status: Int
)
