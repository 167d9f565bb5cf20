/*
 * A single-field layer that nests PickMoneyDataX under a second field named data.
 */
package com.prilelio.im.fragment

data class PickMoneyData(
    val `data`: PickMoneyDataX
)
