/*
 * A single-field layer that nests LotteryDataX under a second field named data.
 */
package com.prilelio.im.fragment

data class LotteryData(
    val `data`: LotteryDataX
)
