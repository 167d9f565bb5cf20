/*
 * Response that pairs status and mess with PickMoneyData, nested the same way as Lottery.
 */
package com.prilelio.im.fragment

data class PickMoney(
    val `data`: PickMoneyData,
    val mess: String,
    val status: Int
)
