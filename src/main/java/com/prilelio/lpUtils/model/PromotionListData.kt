/*
 * Holds one list entry with goods, activity and price fields. min_price2 is derived and is
 * recomputed on every read from min_price and min_voucher through BigDecimalUtils.add.
 */
package com.prilelio.lpUtils.model

import com.prilelio.im.utils.BigDecimalUtils

data class PromotionListData(
        var activity_id: Int,
        var create_time: String,
        var delete_time: Any,
        var goods: Goods,
        var goods_id: Int,
        var goods_number: Int,
        var id: Int,
        var min_price: String,
        var min_voucher: Int,
        var update_time: String,
        var activity: ActiMode,
        var sku_min_price: String
) {
        // min_price plus min_voucher, "0" when the sum cannot be computed
        var min_price2 : String = ""
                get() {
                        // Resetting to "0" before the add means a failed add returns "0", not a
                        // value left over from an earlier read.
                        field = "0"
                        try {
                                // min_voucher is an Int, so it is turned into a string to match
                                // the string operands of add.
                                field = BigDecimalUtils.add(min_price, min_voucher.toString(), 2)
                        }catch (e : Exception){

                        }
                        // The empty initial value is never returned, because the getter always
                        // assigns field first.
                        return field
                }
}
