/*
 * Response wrapper pairing status and message with a nullable EstimatedIncomeDetailsDataInfo list.
 */
package com.prilelio.lpUtils.model

data class EstimatedIncomeDetails(
    val `data`: List<EstimatedIncomeDetailsDataInfo>?,
    val mess: String,
    val status: Int
)
