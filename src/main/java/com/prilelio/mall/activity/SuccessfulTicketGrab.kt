/*
 * Shows the success dialog after joining a coupon grab, with the grab code in the text. Whether
 * isGrabCoupons equals "1" sets the keep button's background, text color and behavior, and the
 * hint line. "1" invites the user to watch for the result, and any other value reports the grab
 * limit as reached.
 */
package com.prilelio.mall.activity

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat

import aom.ju.ss.R

import com.prilelio.im.databinding.SuccessfulTicketGrabBinding
import com.prilelio.lpUtils.dialog.BaseDialog
import com.prilelio.lpUtils.utils.show

class SuccessfulTicketGrab(
    activity: Activity,
    //是否暂停抢券
    val isGrabCoupons: String,
    val code: String,
    val on: View.OnClickListener
) : BaseDialog(activity) {
    private lateinit var binding: SuccessfulTicketGrabBinding

    init {
        binding = vBinding as SuccessfulTicketGrabBinding
        binding.textView68.text = "恭喜您参与成功！\n您的抢券码：${code}"
        binding.keep.setBackgroundResource(
            if (isGrabCoupons == "1") R.drawable.nim_message_input_edittext_box
            else R.drawable.bian_hui_24dp_bg
        )
        binding.keep.setTextColor(
            ContextCompat.getColor(
                activity,
                if (isGrabCoupons == "1") R.color.c8444F8
                else R.color.help_color
            )
        )
        binding.ok.setOnClickListener { dis() }
        binding.textView69.text = if (isGrabCoupons == "1") "请留意开奖结果，不要错过哦～" else "已达到抢券次数上限～"
        binding.keep.setOnClickListener {
            // Only "1" passes the tap to the caller and closes the dialog; any other value, even
            // an empty string, leaves it open and shows the limit message.
            if (isGrabCoupons == "1") {
                on.onClick(it)
                dis()
            } else ("已达到抢券次数上限～").show()
        }
    }

    override fun init() {}

    override fun getLay(): Int = R.layout.successful_ticket_grab
}
