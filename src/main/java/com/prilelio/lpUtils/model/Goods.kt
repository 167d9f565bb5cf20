/*
 * Holds one goods record: constructor fields plus a Shop and an optional Pic list, with a body
 * property whose getter replaces zero with a display default.
 */
package com.prilelio.lpUtils.model

/**
 * Only pics is nullable; the Any-typed fields accept any value, and prices are kept as String.
 * Because sale_num is declared in the body, equals, hashCode, toString, copy and componentN ignore
 * it.
 */
data class Goods(
        var pics: List<Pic>?,
        var addtime: Int,
        var alive_good: Int,
        var brand_id: Int,
        var cate_id: Int,
        var checked: Int,
        var coll_num: Int,
        var comment_num: Int,
        var credit_reduce: String,
        var deal_lv: Int,
        var deal_num: Int,
        var desc_img: List<String>,
        var desc_text: String,
        var fuwu: Any,
        var goods_brief: Any,
        var goods_desc: String,
        var goods_name: String,
        var goods_type: Int,
        var id: Int,
        var is_activity: Int,
        var is_cut: Int,
        var is_free: Int,
        var is_goods_type: Int,
        var is_hot: Int,
        var is_new: Int,
        var is_outlet: Int,
        var is_recommend: Int,
        var is_recycle: Int,
        var is_shipping: Int,
        var is_special: Int,
        var keywords: Any,
        var leixing: Int,
        var market_price: String,
        var max_market_price: String,
        var max_price: String,
        var min_market_price: String,
        var min_price: String,
        var onclick: Int,
        var onsale: Int,
        var ontime: Int,
        var outlet_id: Any,
        var praise_lv: Int,
        var praise_num: Int,
        var search_keywords: String,
        var set_top: Int,
        var share_price: String,
        var shcate_id: Int,
        var shipping_id: Int,
        var shop: Shop,
        var shop_id: Int,
        var shop_price: String,
        var shopzh_lv: Int,
        var shuxings: Any,
        var spread_id: Int,
        var thumb_url: String,
        var type_id: Int,
        var zonghe_lv: Int,
        var zs_price: String
) {
        /**
         * 购买人数，未设置时按 99 显示
         */
        var sale_num: Int = 0
                get() {
                        // Only exactly 0 is replaced, so a negative count such as -5 is returned
                        // unchanged.
                        if (field == 0)
                                // Writing the backing field makes the change stick, so after
                                // sale_num = 0 every read returns 99.
                                field = 99
                        return field
                }
}
