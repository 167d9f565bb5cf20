/*
 * Holds one product's details as nullable, mutable fields, plus two properties that are worked out
 * from the skus list each time they are read. Because min_price_lp and allinventory recompute from
 * skus on every get, their values follow whatever skus holds at read time, and values written
 * through their setters may not survive the next read.
 */
package com.prilelio.lpUtils.model

import com.prilelio.im.utils.BigDecimalUtils

data class BarterProductDetailsX(
    var addtime: Int?,
    var alive_good: Int?,
    var brand_id: Int?,
    var cate_id: Int?,
    var checked: Int?,
    var coll_num: Int?,
    var comment_num: Int?,
    var credit_reduce: String?,
    var deal_lv: Int?,
    var deal_num: Int?,
    var desc_img: List<String>?,
    var desc_text: String?,
    var fuwu: Any?,
    var goods_brief: Any?,
    var goods_desc: String?,
    var goods_name: String?,
    var goods_type: Int?,
    var id: Int?,
    var is_activity: Int?,
    var is_cut: Int?,
    var is_free: Int?,
    var is_goods_type: Int?,
    var is_hot: Int?,
    var is_new: Int?,
    var is_outlet: Int?,
    var is_recommend: Int?,
    var is_recycle: Int?,
    var is_shipping: Int?,
    var is_special: Int?,
    var keywords: Any?,
    var leixing: Int?,
    var market_price: String?,
    var max_market_price: String?,
    var max_price: String?,
    var min_market_price: String?,
    var min_price: String?,
    var onclick: Int?,
    var onsale: Int?,
    var ontime: Int?,
    var outlet_id: Any?,
    var pics: List<Pic>?,
    var praise_lv: Int?,
    var praise_num: Int?,
    var sale_num: Int?,
    var search_keywords: String?,
    var set_top: Int?,
    var share_price: String?,
    var shcate_id: Int?,
    var shipping_id: Int?,
    var shop_id: Int?,
    var shop_price: String?,
    var shopzh_lv: Int?,
    var shuxings: Any?,
    var skus: List<Sku>?,
    var spread_id: Int?,
    var thumb_url: String?,
    var type_id: Int?,
    var zonghe_lv: Int?,
    var zs_price: String?
) {
    // Lowest price among the skus, picked with BigDecimalUtils.compare; keeps the last value when there are no skus
    var min_price_lp: String = "0"
        get() {
            // If skus is null or empty, field is left as it is, so a read returns the last stored
            // or computed value ("0" at first).
            when{
                skus!=null->{
                    // With exactly one sku, its price is taken directly, with no comparison.
                    if (skus!!.size==1){
                        field = skus!![0].price
                    }else if(skus!!.size>1){
                        // min starts from the first price; each sku whose price makes
                        // BigDecimalUtils.compare(min, price) true replaces it, so the final pick
                        // follows that comparison's rule.
                        var inx = 0
                        var min = skus!![0].price
                        for ((index, value) in skus!!.withIndex()) {
                            if (BigDecimalUtils.compare(min,value.price)){
                                min = value.price
                                inx = index
                            }
                        }
                        // inx always points at the sku whose price is in min, so this reads back
                        // the same price.
                        field = skus!![inx].price
                    }

                }

            }
            // The computed price is stored in field, so any setter value is overwritten on the
            // next read while skus is non-empty.
            return field
        }
        set(value) {
            field = value
        }

    // Total inventory over all skus
    var allinventory: Int = 0
        get() {
            // Resetting on every read keeps the sum from building up across reads and discards any
            // value passed to the setter.
            field =0
            if (skus!=null&&skus!!.isNotEmpty()){
                for (sku in skus!!){
                    sku.inventory
                    // Null inventories add nothing; for example, inventories 3, null and 5 give 8.
                    if (sku.inventory!=null&&sku.inventory!=0) field+=sku.inventory!!

                }
            }
        return field
        }
        set(value) {
            field = value
        }
}
