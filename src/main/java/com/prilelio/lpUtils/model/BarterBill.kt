/*
 * Bill response holding a code, a status and a non-null BarterBillData list.
 */
package com.prilelio.lpUtils.model

data class BarterBill(
    var code: Int,
    var data: List<BarterBillData>,
    var status: Int
)
