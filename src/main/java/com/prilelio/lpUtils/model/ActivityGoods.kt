/*
 * Holds an activity's goods record and works out, each time they are read, a display price and a
 * total inventory from its sku list. Reading activity_goods_sku first replaces a null or empty
 * list, so min_price_lp and allinventory always iterate over at least one entry, and reading them
 * can add that placeholder to the list.
 */
package com.prilelio.lpUtils.model

import com.prilelio.im.utils.BigDecimalUtils

data class ActivityGoods(
    var activity: Activity,
    var activity_id: Int,
    var create_time: String,
    var delete_time: Any,
    var goods: Goods,
    var goods_id: Int,
    var id: Int,
    var min_price: String,
    var update_time: String
) {

    // An empty list gets a zero-valued placeholder entry so callers always see at least one sku
    var activity_goods_sku: MutableList<ActivityGoodsSku>? = ArrayList()
        get() {
            if (field == null) {
                field = ArrayList()
            }
            if (field!!.isEmpty()) {
                field!!.add(ActivityGoodsSku(0, 0, "", "", 0, 0, 0, "0", 0, 0, "", "0", Sku()))
            }
            return field
        }

    //平台价格
    var min_price_lp: String = "0"
        get() {
            // The size-one case also covers the zero-valued placeholder, which gives the sum of
            // "0" and "0".
            if (activity_goods_sku != null && activity_goods_sku!!.size == 1) {
                field = BigDecimalUtils.add(
                    activity_goods_sku?.get(0)?.price,
                    activity_goods_sku?.get(0)?.voucher,
                    2
                )
            }else if(activity_goods_sku!!.size > 1){
                // The scan starts from the first entry and keeps the index of the entry that
                // BigDecimalUtils.compare picks; that entry's price plus voucher becomes the
                // result.
                var local = 0
                var min: String? = activity_goods_sku!![0].price
                // Each entry for which compare(min, price) returns true replaces min, so the index
                // of the last such entry is kept.
                activity_goods_sku!!.forEachIndexed { index, data ->
                    if (BigDecimalUtils.compare(min, data.price)) {
                        min = data.price
                        local = index
                    }
                }
                field = BigDecimalUtils.add(
                    activity_goods_sku?.get(local)?.price,
                    activity_goods_sku?.get(local)?.voucher,
                    2
                )
            }
            return field
        }

    var allinventory: Int = 0
        get() {
            // Reset on every read so the sum doesn't carry over between reads; for example,
            // inventories 3, 0 and 5 give 8.
            field = 0;
            if (activity_goods_sku != null && !activity_goods_sku!!.isEmpty()) {
                activity_goods_sku!!.forEachIndexed { index, data ->

                    if (data.inventory != 0) {
                        field += data.inventory
                    }
                }
            }
            return field
        }
}
