/*
 * Holds the totals header and a coupon list that may be null.
 */
package com.prilelio.mall.activity

class MyBargainData(
    var total: Total,
    var cut_coupon_list: MutableList<MyBargainInfo>?
)
