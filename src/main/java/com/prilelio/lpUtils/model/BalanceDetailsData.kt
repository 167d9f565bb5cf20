/*
 * Holds the list of balance entries, which may be null rather than empty.
 */
package com.prilelio.lpUtils.model

data class BalanceDetailsData(
    val data: List<BalanceDetailsDataInfo>?
)
