/*
 * SKU model whose getters normalize raw values on read, filling in end time, validity text and
 * purchase limit, with a line total from price times quantity.
 */
package com.prilelio.lpUtils.model

import com.prilelio.im.utils.BigDecimalUtils
import com.prilelio.lpUtils.utils.TimeUtil

class Sku {
    var appraisal: String = ""
    var barter_gold: String = ""
    var goods_id: Int = 0

    var id: String = ""
    var inventory: Int = 0
    var is_permanent_validity: String = ""//是否永久有效
    var end_time: String? = ""// 截至时间
        get() {
            // A null end time is replaced and stored, so later reads see the same value.
            if (field == null) {
                field = ""
            }
            return field
        }
    var end_times: String? = "" // 有效期
        get() {
            // Recomputed on every read; "1" selects the permanent label, otherwise a range runs
            // from today's date to end_time.
            if (is_permanent_validity == "1") {
                field = "永久有效"
            } else {
                field = TimeUtil.getYearMonthAndDay(System.currentTimeMillis()) + " 至 " + end_time
            }

            return field
        }

    var name: String = "暂无sku"
    var price: String = "0"
    var voucher: String = "0" //优惠券金额
    var activityPrice: String = "0"

    var purchase_limit: String = ""
        get() {
            // Stored back, so an unset limit reads as one.
            if (field == "") {
                field = "1"
            }
            return field
        }

    var ck: Boolean? = null
    fun allprice(numstr: String):String{
        // Returns "0" unless price parses as a number and numstr as a whole count, so "1.5" items
        // give "0"; a failed multiply also gives "0".
        if (this.price.toDoubleOrNull() != null && numstr.toIntOrNull() != null){
            try {
                return BigDecimalUtils.mul(this.price, numstr,2)
            }catch (e:Exception){
            }
        }
        return "0"
    }
}
