/*
 * Shows a payment-password popup centred on a view and asks the server whether the user has set a
 * pay password, without waiting for the popup to appear. If a password exists, the popup is wired
 * so that the typed password is encrypted with SymmetricEncoder and checked with payPwdCheck, and
 * only a successful check calls the callback's ok(). If no password is set, the popup closes and
 * the pay-password setup screen opens. The popup appears before the server answers, so the
 * branches for no password and no data dismiss it.
 */
package com.prilelio.lpUtils.goods.yh

import android.app.Activity
import android.view.Gravity
import android.view.View

import cn.droidlover.xdroidmvp.router.Router

import com.prilelio.im.activity.mine.MineCommonActivity
import com.prilelio.im.entity.BaseResult
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.payment_view.OnPasswordInputFinishText
import com.prilelio.im.payment_view.PopEnterPassword
import com.prilelio.im.utils.SymmetricEncoder

/**
 * The callback has only a success method, so callers learn nothing when the check fails or no pay
 * password exists.
 */
fun ckPassWord(
    activity: Activity,
    view: View,
    call: ckPassWord
    ) {
    val inputPop = PopEnterPassword(activity)
    // view.post queues the show on the UI thread, to run once the view is attached. The request
    // below starts at once and does not wait for it.
    view.post {
        inputPop.showAtLocation(view, Gravity.CENTER, 0, 0)
    }
    API.assembleComponent(
        API.prepare(BaseService::class.java).getPayPassword("",UserInfo.getToken()),
        object : ApiResponse<BaseResult<Map<String, Int>>>() {
            override fun onSuccess(baseResult: BaseResult<Map<String, Int>>?) {
                if (baseResult?.data != null) {
                    // The key is required: a data map without is_paypwd throws at the second !!.
                    val `is_paypwd` = baseResult.data!!["is_paypwd"]!!
                    // A value of 1 means a pay password is set. Any other value, for example 0,
                    // takes the else branch to the setup screen.
                    if (`is_paypwd` == 1) {
                        inputPop.initPasswordInput(activity, object : OnPasswordInputFinishText {
                                override fun inputFinishText(pw: String?) {
                                    try {
                                        // Only the encrypted form leaves the device. If encryption
                                        // or the request setup throws, the catch below just prints
                                        // it and the popup stays open.
                                        val data = SymmetricEncoder.encrypt(pw)
                                        API.assembleComponent(
                                            API.prepare(BaseService::class.java).payPwdCheck("", UserInfo.getToken(), data),
                                            object : ApiResponse<BaseResult<*>>() {
                                                // Any successful response counts as a passed check,
                                                // and its body is not read.
                                                override fun onSuccess(data: BaseResult<*>?) {
                                                    call.ok()
                                                }
                                            }
                                        )
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            })
                    } else {
                        inputPop.dismiss()
                        Router.newIntent(activity)
                            .to(MineCommonActivity::class.java)
                            .putString("fragment_type", "fragment_type_set_pay")
                            .launch()
                    }
                } else {
                    // A response without data closes the popup and does nothing else.
                    inputPop.dismiss()
                }
            }
        }
    )
}
