/*
 * Parses a member lookup reply and writes the member's name and head image into the fragment's
 * binding. A reply missing data leaves the binding unchanged, and errors are ignored.
 */
package com.prilelio.lpUtils.goods.yh

import com.google.gson.Gson
import com.prilelio.lpUtils.interFace.MyHttpCallBack

class MemberInfoCallBack(private val watcher: PhoneWatcher): MyHttpCallBack {
    override fun ok(jsonString: String?, httpTY: String?) {
        val users = Gson().fromJson(jsonString, OtherUsers::class.java)
        val member = users?.data?.data ?: return
        watcher.fragment.binding.name = member.user_name
        watcher.fragment.binding.head = member.headimgurl
    }

    override fun error(e: String?, httpTY: String?) {

    }
}
