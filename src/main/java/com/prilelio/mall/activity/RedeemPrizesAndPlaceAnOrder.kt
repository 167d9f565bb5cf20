/*
 * Parsed placeOrder response; RedeemPrizes reads the order number and amounts from data.
 */
package com.prilelio.mall.activity

data class RedeemPrizesAndPlaceAnOrder(
        val `data`: RedeemPrizesAndPlaceAnOrderData,
        val mark: String,
        val mess: String,
        val status: Int
)
