package com.prilelio.lpUtils.model

/**
 * One barter bill entry. Gold amounts are stored as strings, so any arithmetic on them must parse
 * them first.
 */
data class BarterBillData(
    var barter_gold: String,    //价值(以货易货价值)
    var create_time: String,       //兑换时间
    var goods_id: Int,             //兑换商品id
    var id: Int,                   //账单id
    var member_id: Int,            //用户id
    var new_barter_gold: String,   //更新后的用户以货易货价值
    var old_barter_gold: String,   //更新前的用户以货易货价值
    var order_id: Int,             //订单id
    var remark: String,               //账单备注
    var sku_id: Int,               //商品sku id
    var status: Int,                //账单状态
    var surplus_barter_gold: String,       //剩余的以货易货价值
    var type: Int,                             //账单类型
    var excess_time: String            //多余的时间数
)
