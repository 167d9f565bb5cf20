/*
 * Wraps a nullable list of AliveBeanKtIinfo entries and is the payload nested inside AliveBeanKt.
 */
package com.prilelio.live.mvp.entity

data class AliveBeanKtData(
    val data: List<AliveBeanKtIinfo>?
)
