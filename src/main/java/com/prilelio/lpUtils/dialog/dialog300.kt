/*
 * Shows a fixed dialog built from the dialog_300 layout; its only behaviour is that tapping the ok
 * view closes it through dis().
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import aom.ju.ss.R
import com.prilelio.im.databinding.Dialog300Binding

class dialog300(activity: Activity) : BaseDialog(activity) {

    private lateinit var binding: Dialog300Binding


    override fun init() {
        binding = vBinding as Dialog300Binding
        binding.ok.setOnClickListener {
            dis()
        }
    }

    override fun getLay(): Int = R.layout.dialog_300
}
