package com.prilelio.mall.activity

//提交兑换订单Data
data class RedeemPrizesAndPlaceAnOrderData(
    val addtime: String,
    val credit_reduce: String,
    val order_num: String,
    val time_out: String,
    val total_num: String,
    val total_order_id: String,
    val total_order_num: String,
    val total_price: String
)
