/*
 * Response wrapper pairing a nullable BalanceDetailsData payload with message and status.
 */
package com.prilelio.lpUtils.model

data class BalanceDetails(
    val data: BalanceDetailsData?,
    val mess: String,
    val status: Int
)
