/*
 * Holds one shop record in mutable constructor properties and works out shop_picArr from shop_pic
 * on every read. Because shop_picArr is declared in the class body, the data-class equals,
 * hashCode, toString and copy ignore it.
 */
package com.prilelio.lpUtils.model

data class Shop(

        var address: String,
        var address_info: String,
        var addtime: Int,
        var area_id: Int,
        var city_id: Int,
        var coll_num: Int,
        var comment_num: Int,
        var contacts: String,
        var coupon_goods_num: Int,
        var cut_goods_num: Int,
        var deal_lv: Int,
        var deal_num: Int,
        var fenxiao: Int,
        var freight: String,
        var fw_fen: Int,
        var goods_fen: Int,
        var goods_num: Int,
        var id: Int,
        var indus_id: Int,
        var is_city_partner: Int,
        var is_recommend: Int,
        var lat: String,
        var lng: String,
        var logo: String,
        var normal: Int,
        var open_status: Int,
        var outlet_id: Any,
        var praise_lv: Int,
        var praise_num: Int,
        var pro_id: Int,
        var qqnum: Any,
        var recode: String,
        var reduce: String,
        var sale_num: Int,
        var search_keywords: Any,
        var sertime: String,
        var shengshiqu: String,
        var shop_alias_name: String,
        var shop_desc: String,
        var shop_leixing: Int,
        var shop_name: String,
        var shop_pic: String,
        var street_id: Int,
        var telephone: String,
        var wuliu_fen: Int,
        var wxnum: Any,
        var zonghe_fen: Int
){
    // first "http" entry of a comma-separated shop_pic
    var shop_picArr = ""
        get() {
            // If shop_pic has no comma, it is not parsed, so a single entry returns whatever the
            // field already holds, at first its initial empty value.
            if(shop_pic.contains(",")){
                shop_pic.split(",").firstOrNull { it.contains("http") }?.let {
                    // The value is written into the backing field and kept. If no entry contains
                    // "http", the earlier value stays, and "a.jpg,http-b.jpg" yields "http-b.jpg".
                    shop_picArr=it
                }
            }
            return field
        }
}
