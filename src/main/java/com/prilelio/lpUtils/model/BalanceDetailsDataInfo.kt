/*
 * One balance entry; addtime sits outside the constructor, so equals, hashCode and copy ignore it.
 */
package com.prilelio.lpUtils.model

data class BalanceDetailsDataInfo(
    val id: Int,
    val meno: String,
    val money: String,
    val state: Int,
    val type: Int,
    val order_id: String?

){
    /*  额外添加的参数   */
    var addtime: String =""
}
