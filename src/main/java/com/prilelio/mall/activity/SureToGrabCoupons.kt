/*
 * Asks the user to confirm a coupon grab and runs the caller's listener only when ok is tapped.
 */
package com.prilelio.mall.activity

import android.app.Activity
import android.view.View

import aom.ju.ss.R

import com.prilelio.im.databinding.SureGrabCouponsBinding
import com.prilelio.lpUtils.dialog.BaseDialog

//确认抢券
class SureToGrabCoupons(
    activity: Activity,
    val on: View.OnClickListener
) : BaseDialog(activity) {
    private lateinit var binding: SureGrabCouponsBinding

    override fun init() {
        binding = vBinding as SureGrabCouponsBinding
        // Closes the dialog before calling the listener, so the caller's action runs after it is
        // dismissed.
        binding.ok.setOnClickListener {
            dis()
            on.onClick(it)
        }
    }

    override fun getLay(): Int = R.layout.sure_grab_coupons
}
