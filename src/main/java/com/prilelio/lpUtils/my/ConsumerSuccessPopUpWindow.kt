/*
 * A dialog that inflates consumer_success_dialog through BaseDialog and closes when its go view is
 * tapped.
 */
package com.prilelio.lpUtils.my

import android.app.Activity
import aom.ju.ss.R
import com.prilelio.im.databinding.ConsumerSuccessDialogBinding
import com.prilelio.lpUtils.dialog.BaseDialog

class ConsumerSuccessPopUpWindow(activity: Activity) :BaseDialog(activity) {
    private lateinit var binding:ConsumerSuccessDialogBinding

    override fun getLay(): Int = R.layout.consumer_success_dialog

    override fun init() {
        binding=vBinding as ConsumerSuccessDialogBinding

        binding.go.setOnClickListener {
            dis()
        }
    }
}
