package com.prilelio.lpUtils.model

import com.prilelio.im.entity.PayEntity

/**
 * A pay-order answer of the LP calls; data carries the payment parameters handed to AliPay.
 */
data class PayEntityMode(
    var `data`: PayEntity.Entity?,
    var mess: String?,
    var status: Int?
)
