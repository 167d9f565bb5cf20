/*
 * Holds one earnings record as strings, as parsed from JSON, and turns addtime into a display date
 * through times.
 */
package com.prilelio.im.activity

import android.util.Log

import com.netease.nim.uikit.common.util.sys.TimeUtil

class SharedEarningsData {
    var money: String = ""
    var addtime: String = ""
    var user_id: String = ""
    var user_name: String = ""
    var headimgurl: String = ""
    var maker_level: String = ""
    var maker_past: String = ""
    var maker_level_text: String = ""
    var scale: String = ""
    var count: String = ""
    var earn_fee: String = ""
    var cut_level: String = ""

    /**
     * times is recomputed on every read when addtime is longer than two characters. addtime is
     * taken as seconds and multiplied by 1000, so "1600000000" becomes 1600000000000 ms. A
     * non-numeric addtime yields "". Otherwise the stored value is returned unchanged.
     */
    var times: String = ""
    get() {
        if (this.addtime.length > 2) {
            try {
                val expire_time = this.addtime.toLong() * 1000
                Log.e("TAG", ":expire_time " + expire_time)
                Log.e("TAG", ":getDateStrings " + TimeUtil.getDateStrings(expire_time))
                field = TimeUtil.getDateStrings(expire_time)
            } catch (e: Exception) {
                field = ""
            }
        }
        return field
    }
}
