/*
 * Holds an integer status, a message and a nullable AliveBeanKtData payload that wraps the list of
 * entries.
 */
package com.prilelio.live.mvp.entity

data class AliveBeanKt(
    val data: AliveBeanKtData?,
    val mess: String,
    val status: Int
)
