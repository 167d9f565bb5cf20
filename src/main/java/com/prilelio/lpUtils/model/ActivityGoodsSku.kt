/*
 * Represents one sku's entry in an activity and derives totals from its price and voucher strings
 * through BigDecimalUtils.
 */
package com.prilelio.lpUtils.model

import com.prilelio.im.utils.BigDecimalUtils

data class ActivityGoodsSku(
        var activity_goods_id :Int,
        var activity_id :Int,
        var create_time :String,
        var delete_time :Any,
        var goods_id :Int,
        var id :Int,
        var inventory :Int,
        var price :String,
        var purchase_limit :Int,
        var sku_id :Int,
        var update_time :String,
        var voucher :String,
        var sku :Sku
){
    // Recomputed on every read as price + voucher, "0" if that fails
    var price2: String = "0"
        get() {
            field = "0"
            try {
                field = (BigDecimalUtils.add(price, voucher, 2))
            } catch (e: Exception) {
            }
            return field
        }

    /**
     * Multiplies price2 by numstr. It returns "0" when price2 isn't numeric, when numstr isn't an
     * integer such as "2.5", or when the multiplication throws.
     */
    fun allprice(numstr: String): String {
        if (price2.toDoubleOrNull() != null) {
            if (numstr.toIntOrNull() != null) {
                try {
                        return (BigDecimalUtils.mul(price2, numstr, 2))
                } catch (e: Exception) {
                }
            }
        }
        return "0"
    }
}
