/*
 * Holds one commodity listing. Every field starts at zero, an empty string or an empty list, so a
 * field the payload omits keeps that default. The two computed properties at the end read only
 * skus, not sku_list. They rebuild their value on each get, so anything written to them is
 * replaced on the next read.
 */
package com.prilelio.lpUtils.model

class BarterCommodityListData {
    var addtime = 0
    var alive_good = 0
    var brand_id = 0
    var cate_id = 0
    var checked = 0
    var coll_num = 0
    var comment_num = 0
    var credit_reduce = ""
    var deal_lv = 0
    var deal_num = 0
    var desc_img: List<String> = ArrayList()
    var desc_text = ""
    var fuwu = ""
    var goods_brief = ""
    var goods_desc = ""
    var goods_name = ""
    var goods_number = ""
    var goods_type = 0
    var id = 0
    var is_activity = 0
    var is_cut = 0
    var is_free = 0
    var is_goods_type = 0
    var is_hot = 0
    var is_new = 0
    var is_outlet = 0
    var is_recommend = 0
    var is_recycle = 0
    var is_shipping = 0
    var is_special = 0
    var keywords = ""
    var leixing = 0
    var market_price = ""
    var max_market_price = ""
    var max_price = ""
    var min_market_price = ""
    var min_price = ""
    var onclick = 0
    var onsale = 0
    var ontime = 0
    var outlet_id = ""
    var praise_lv = 0
    var praise_num = 0
    var sale_num = 0
    var search_keywords = ""
    var set_top = 0
    var share_price = ""
    var shcate_id = 0
    var shipping_id = 0
    var shop_id = 0
    var shop_price = ""
    var shopzh_lv = 0
    var shuxings = ""
    var skus: MutableList<Sku>? = ArrayList()
    var spread_id = 0
    var thumb_url = ""
    var type_id = 0
    var zonghe_lv = 0
    var zs_price = ""
    var sku_list: List<Sku>? = ArrayList()


    // True when any sku is checked; recomputed on every read
    var ck = false
        get() {
            field = false
            try {
                // If skus is null, the !! throws and the empty catch leaves the result false. A
                // sku whose ck is null counts as unchecked.
                for (sku in skus!!) {
                    if (sku.ck != null && sku.ck!!) {
                        field = true
                        break
                    }
                }
            } catch (e: Exception) {
            }

            return field
        }


    // Sum of the inventory of all skus; recomputed on every read
    var allinventory = 0
        get() {
            // Resetting first stops the sum from adding onto the previous read's total. Null skus
            // gives 0; inventories 3 and 5 give 8.
            field = 0
            if (skus != null) {
                for (sku in skus!!) {
                    field += sku.inventory
                }
            }
            return field
        }

}
