/*
 * Holds an API path and an OKHttpUtils client built from the activity, and on Get sets that path
 * on the client and passes it synchronously to the GetTokenBack with an empty string.
 */
package com.prilelio.lpUtils.utils

import android.app.Activity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.GetTokenBack

class GetTokenUtils {
    var isApiVersion: String? = null
    var ok: OKHttpUtils
    var api: String
    var activity: Activity?
    var loade=false

    constructor(activity: Activity?, api: String,loade:Boolean=false) {
        this.activity = activity
        this.api = api
        this.loade=loade
        ok = OKHttpUtils(activity,false)
    }

    /**
     * Returns this so it can be chained before Get; the value is only logged.
     */
    fun setApiVersion(value: String): GetTokenUtils {
        isApiVersion = value
        return this
    }


    fun Get(call: GetTokenBack) {
      LogUtils.e(api)
        LogUtils.e("isApiVersion==$isApiVersion")

        ok.SetApiUrl(api)

        call.ok("", ok)
    }

}
