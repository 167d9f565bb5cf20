/*
 * Handles the postage template response by parsing it into fragment.mode, which
 * PostageSettingCallback later reads when fees are confirmed. With at least one template it
 * constructs SetPostage for the current good. With no templates, or with null data, it constructs
 * NoSetPostageTemplate.
 */
package com.prilelio.merchant.fragment

import android.app.Activity
import com.google.gson.Gson
import com.prilelio.lpUtils.dialog.NoSetPostageTemplate
import com.prilelio.lpUtils.dialog.SetPostage
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.show
import com.prilelio.merchant.activity.PostageTemplate

internal class PostageTemplateCallback(val fragment: AddOrdinaryGoodsFragment) : MyHttpCallBack {

    override fun ok(jsonString: String, httpTY: String) {
        // Replaces any earlier result, so confirming fees uses the templates of the most recent
        // response.
        fragment.mode = Gson().fromJson(jsonString, PostageTemplate::class.java)
        if(fragment.mode?.data != null && !fragment.mode?.data.isNullOrEmpty()){
            val data = fragment.mode?.data
            val size = data?.size ?: 0
            if(size > 0){
                SetPostage(
                    fragment.activity as Activity,
                    fragment.goodId,
                    fragment.mode!!,
                    PostageSettingCallback(this)
                )
            }else{
                NoSetPostageTemplate(
                    fragment.activity as Activity
                )
            }
        }else{
            NoSetPostageTemplate(
                fragment.activity as Activity
            )
        }
    }

    override fun error(e: String, httpTY: String) {
        // The error text is passed to the show extension, and fragment.mode is left unchanged.
        e.show()
    }

}
