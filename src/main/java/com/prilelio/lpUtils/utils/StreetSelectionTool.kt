/*
 * Turns a TextView into a street picker. Each click posts the parent region id to the region list
 * endpoint, parses the reply with Gson into StreetMode, and shows its entries in a ListDialog.
 * Picking an entry writes its name into the TextView and hands its id and name to the
 * streetIdCall. Without a usable pid, the click only shows a prompt.
 */
package com.prilelio.lpUtils.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.prilelio.lpUtils.dialog.ListDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.ListDialogCallBack
import com.prilelio.lpUtils.interFace.MyHttpCallBack

class StreetSelectionTool(
    activity: Activity,
    pid: String?,
    tvShow: TextView,
    call: streetIdCall
) {

    init {
        tvShow.setOnClickListener {
            // The pid is captured once at construction and checked on each click, so a changed
            // parent region needs a new tool. Null, empty and "0" all count as no region.
            if (pid != null && pid != "" && pid != "0")
                OKHttpUtils(activity)
                    .SetApiUrl("apicloud/MemberAddress/region_list_by_pid")
                    .SetKey("pid")
                    .SetValue(pid)
                    .POST(object : MyHttpCallBack {
                        override fun ok(jsonString: String, httpTY: String) {
                            val mode = Gson().fromJson(jsonString, StreetMode::class.java)
                            ListDialog(activity,
                                mode.data.data, object : ListDialogCallBack {
                                    override fun ck(data: Any, p: Int) {
                                        // The cast assumes the dialog passes back one of the
                                        // StreetInfo items from mode.data.data. Any other type
                                        // throws ClassCastException.
                                        val info = data as StreetInfo
                                        tvShow.text = info.name
                                        call.ok(info.id.toString(), info.name)
                                    }

                                })
                        }

                        // On a failed request the error is only shown; the TextView and the
                        // callback stay untouched.
                        override fun error(e: String, httpTY: String) {
                            show(e)
                        }

                    })

            else
                "请先选择省市区".show()
        }


    }


}
