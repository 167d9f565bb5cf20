/*
 * Wraps two nullable payment payloads, wxpayinfos and alipay, which Gson fills from matching JSON
 * keys.
 */
package com.prilelio.mall.entity

import com.google.gson.annotations.SerializedName

class MallPayEntity {

    var wxpayinfos: WxpayinfosBean? = null
    var alipay: Alipay? = null

    class WxpayinfosBean {

        var appid: String? = null

        /**
         * package is a Kotlin keyword, so the field is renamed and mapped back to its key.
         */
        @SerializedName("package")
        var packageX: String? = null

        var partnerid: String? = null

        var noncestr: String? = null

        var prepayid: String? = null

        var timestamp: Int = 0

        var sign: String? = null

    }


}
