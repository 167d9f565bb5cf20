/*
 * Page body: the records, the total count, and an earnings total read back rounded.
 */
package com.prilelio.im.activity

import java.math.BigDecimal
import java.math.RoundingMode

class SharedEarningsDatax(var data: List<SharedEarningsData>?,var count: String) {
    var share_earn_fee: String=""
    get() {
        val scale = BigDecimal.valueOf(field.toDouble()).setScale(2,RoundingMode.HALF_UP)
        field=scale.toString()
        return field
    }
}
