/*
 * Lottery settings such as rule, state and turntable, all held as strings without parsing.
 */
package com.prilelio.im.fragment

data class LotteryDataX(
    val lottery_every_join: String,
    val lottery_every_price: String,
    val lottery_every_take: String,
    val lottery_rule: String,
    val lottery_state: String,
    val lottery_turntable: String
)
