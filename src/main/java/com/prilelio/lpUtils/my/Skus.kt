/*
 * Describes one promoted SKU within an activity's goods. EventManagement overwrites p and
 * goodsname while binding each item.
 */
package com.prilelio.lpUtils.my

import com.prilelio.lpUtils.model.Sku

data class Skus(
    var activity_goods_id: Int,
    var activity_id: Int,
    var create_time: String,
    var delete_time: Any,
    var goods_id: Int,
    var id: Int,
    var inventory: Int,
    var price: String,
    var purchase_limit: Int,
    var sku: Sku,
    var sku_id: Int,
    var update_time: String,
    var voucher: String,
    var p: Int,
    var goodsname: String
)
