/*
 * Caches the current user's profile as JSON in SpUtils under "User_Info999". get reads that cache
 * without any network call and can be stale. getNow first gets a token, then POSTs to the profile
 * endpoint, overwrites the cache and hands the new data to the callback. getNow quietly does
 * nothing unless UserInfo has logged-in data and the activity is still alive.
 */
package com.prilelio.lpUtils.utils

import android.app.Activity
import com.google.gson.Gson
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.interFace.MyHttpCallBack

class LpUserUtils {
    companion object {
        fun get(): LpUserData {
            val string = SpUtils.getString("User_Info999")
            // An empty string counts as nothing cached and yields a fresh LpUserData holding only
            // its defaults.
            return if (string != "") {
                Gson().fromJson(string, LpUserData::class.java)
            } else {
                LpUserData()
            }
        }


        fun getNow(activity: Activity?, call: getUserInfoInterface?) {
            val userInfo = UserInfo.get()
            if (userInfo.userInfo == null || userInfo.userInfo.data == null)
                return
            // The check runs before any request, so no callback fires for a finishing or destroyed
            // screen.
            if (activity == null || activity.isFinishing || activity.isDestroyed)
                return
            GetTokenUtils(activity, "apicloud/MemberInfo/readprofile").Get(object : GetTokenBack {
                override fun ok(token: String, utils: OKHttpUtils) {
                    // The three keys and three values are given in the same order: client_id is
                    // "1", token is the login token and api_token is the token just fetched.
                    utils.SetKey("client_id", "token", "api_token")
                        .SetValue("1", UserInfo.getToken(), token)
                        .POST(object : MyHttpCallBack {
                            override fun ok(jsonString: String?, httpTY: String?) {
                                val bean = Gson().fromJson(jsonString, LpUser::class.java)
                                val d = bean.data
                                // With no data, a toast is shown and both the cache and the
                                // callback are skipped, so the previously cached profile stays in
                                // place.
                                if (d == null) {
                                    "获取用户信息失败".show()
                                } else {
                                    // The cache is written before the callback runs, so a get()
                                    // made inside the callback already sees the new profile.
                                    SpUtils.putString("User_Info999", Gson().toJson(d))
                                    call?.call(d)
                                }
                            }

                            override fun error(e: String?, httpTY: String?) {
                                e?.show()
                            }

                        })
                }
            })
        }
    }
}
