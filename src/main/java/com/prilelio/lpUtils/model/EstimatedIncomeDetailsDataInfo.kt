/*
 * Holds one income entry; its getters derive a price difference and pass cut_time to TimeUtil.
 */
package com.prilelio.lpUtils.model

import com.netease.nim.uikit.common.util.sys.TimeUtil

class EstimatedIncomeDetailsDataInfo {
     val id = ""
    val order_id = ""
    val goods_id=""
    val goods_name =""
    val total_price=""
    val cut_end_price=""
    val cut_start_price=""
    val cut_time: String? = ""
    val cut_end_time: Long? = 0L
    val cut_end=""
    val state=""
    val earn_fee=""
    val cut_type=""
    // Recomputed from the start and end prices on every read
    var fx: String = ""
        get() {
            // Both prices must parse as Double; a start of 10.5 and an end of 8 yield "2.5".
            field = (cut_start_price.toDouble() - cut_end_price.toDouble()).toString()
            return field
        }
    val pay_timeStr: String
        get() {
            val cut_time = this.cut_time
            // cut_time is read as seconds and multiplied by 1000 for milliseconds; null or empty
            // gives an empty string.
            return if (!cut_time.isNullOrEmpty()) TimeUtil.getDateStrings(cut_time.toLong()*1000) else ""
        }
}
