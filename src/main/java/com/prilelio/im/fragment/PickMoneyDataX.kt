/*
 * Carries five string fields: pick limits, a rule and a state, all kept as unparsed text.
 */
package com.prilelio.im.fragment

data class PickMoneyDataX(
    val pick_once_limit: String,
    val pick_rule: String,
    val pick_single_limit: String,
    val pick_state: String,
    val pick_total_limit: String
)
