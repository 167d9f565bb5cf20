/*
 * Plain holder of three fee amounts, each kept as a string.
 */
package com.prilelio.mall.activity

 class Total {
    var earn_fee:String = ""
    var no_earn_fee:String = ""
    var earn_fee_total:String = ""
}
