/*
 * Confirmation dialog whose back button runs the caller's click listener, finishes the host
 * activity and then dismisses itself.
 */
package com.prilelio.mall.activity

import android.app.Activity
import android.view.View

import aom.ju.ss.R

import com.prilelio.im.databinding.ReceivedSuccessFullyBinding
import com.prilelio.lpUtils.dialog.BaseDialog

class ReceivedSuccessfully(activity: Activity, var onc: View.OnClickListener)  : BaseDialog(activity) {
    private lateinit var binding: ReceivedSuccessFullyBinding
    override fun init() {
        binding = vBinding as ReceivedSuccessFullyBinding
        // The caller's listener runs while the activity is still open, the activity is finished
        // next, and the dialog is dismissed last.
        binding.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onc.onClick(v)
                activity.finish()
                dis()
            }
        })
    }

    override fun getLay(): Int = R.layout.received_success_fully
}
