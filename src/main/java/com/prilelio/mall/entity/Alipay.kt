/*
 * Holds a payment response that Gson maps from JSON. Each constructor property is bound to its
 * JSON key through SerializedName.
 */
package com.prilelio.mall.entity

import com.google.gson.annotations.SerializedName

/**
 * All ten fields are declared as non-null String. Gson fills them by reflection, so a key missing
 * from the JSON can still leave a field null.
 */
class Alipay(@SerializedName("out_trade_no")
             var outTradeNo: String, @SerializedName("payinfo")
             var payinfo: String, @SerializedName("randomstr")
             var randomstr: String, @SerializedName("reqsn")
             var reqsn: String,
             @SerializedName("resultCode")
             var resultCode: String,
             @SerializedName("resultDesc")
             var resultDesc: String,
             @SerializedName("sign")
             var sign: String,
             @SerializedName("total_amount")
             var totalAmount: String,
             @SerializedName("trxid")
             var trxid: String,
             @SerializedName("trxstatus")
             var trxstatus: String
) {

}
