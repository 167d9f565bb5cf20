/*
 * Shows a success dialog for a coupon grab with the grab code and a fixed reminder to watch for
 * the draw result.
 */
package com.prilelio.mall.activity

import android.app.Activity
import android.view.View

import aom.ju.ss.R

import com.prilelio.im.databinding.SuccessfulTicketGrab2Binding
import com.prilelio.lpUtils.dialog.BaseDialog

class SuccessfulTicketGrab2(
    activity: Activity,
    val code: String,
    val on: View.OnClickListener
) : BaseDialog(activity) {
    private lateinit var binding: SuccessfulTicketGrab2Binding

    init {
        binding = vBinding as SuccessfulTicketGrab2Binding
        binding.textView68.text = "恭喜您参与成功！\n您的抢券码：${code}"
        binding.textView69.text ="请留意开奖结果，不要错过哦～"
        // Unlike SuccessfulTicketGrab, keep always forwards the tap to the caller and then closes.
        binding.keep.setOnClickListener {
           on.onClick(it)
            dis()
        }
    }

    override fun init() {}

    override fun getLay(): Int = R.layout.successful_ticket_grab2
}
