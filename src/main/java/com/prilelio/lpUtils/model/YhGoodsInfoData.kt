/*
 * Holds one goods record whose constructor fields are all nullable and mutable. The two body
 * properties add derived behaviour: reading the sku list turns a stored null into an empty list,
 * and the name property joins those sku names onto its stored text. @Keep tells the Android code
 * shrinker to keep this class and its members.
 */
package com.prilelio.lpUtils.model

import androidx.annotation.Keep

@Keep
data class YhGoodsInfoData (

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
        var fuwu: Any?,
        var YhGoodsInfo: String?,
        var goods_brief: Any?,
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
        var spread_id: Int?,
        var thumb_url: String?,
        var type_id: Int?,
        var zonghe_lv: Int?,
        var zs_price: String?,
        var goods_desc: String?,
        var category: category?,
        var desc_text: String?,
        var desc_img: List<String>?){
        // Declared in the body, not the constructor, so skus is left out of the generated equals,
        // hashCode, toString and copy.
        var skus: List<Sku>? = ArrayList()
                get() {
                        // A null may be assigned through the setter; the first read afterward
                        // stores and returns a fresh empty list, so readers never see null.
                        if (field == null) {
                                field = ArrayList()
                        }
                        return field
                }
        // Returns the stored value with each sku name followed by a comma appended
        var allSkuName: String? = ""
                get() {
                        // A null is turned into an empty string and stored, so it works as an
                        // empty prefix.
                        if (field == null) {
                                field = ""
                        }
                        // Appending builds new strings on this local, so the stored field is never
                        // changed and repeated reads do not pile up names. Example: stored "A:"
                        // with skus "x" and "y" gives "A:x,y,".
                        var result = field
                        if(skus!=null&&skus!!.isNotEmpty()){
                                for (sku in skus!!) {
                                        result += sku.name+","
                                }
                        }
                        // An empty list returns the stored text unchanged.
                        return result
                }

}
