/*
 * Shows the bargain_success_dialog layout with two actions. gb dismisses the dialog. play opens
 * BalanceActivity through Router with the int extra "index" set to 3, and does not dismiss the
 * dialog itself.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity

import aom.ju.ss.R

import cn.droidlover.xdroidmvp.router.Router

import com.prilelio.im.activity.BalanceActivity
import com.prilelio.im.databinding.BargainSuccessDialogBinding

/**
 * Describe:砍价成功
 */
class BargainSuccessDialog(activity: Activity) : BaseDialog(activity) {
    override fun init() {
        binding = vBinding as BargainSuccessDialogBinding

        binding.gb.setOnClickListener {
            dis()
        }
        binding.play.setOnClickListener {
            Router.newIntent(activity).putInt("index", 3).to(BalanceActivity::class.java).launch()
        }
    }

    /**
     * Assigned from vBinding in init; reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BargainSuccessDialogBinding
    override fun getLay(): Int {
        return R.layout.bargain_success_dialog
    }
}
