/*
 * Shows a bottom dialog with two payment choices and reports the tapped one through
 * ListDialogCall.ck. open reports "0" and ensure reports "1", each with an empty second argument,
 * and then dismisses the dialog. setWidth(-1) is applied when the dialog is constructed.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity

import aom.ju.ss.R

import com.prilelio.im.databinding.ChoosePaymentMethodBinding
import com.prilelio.lpUtils.interFace.ListDialogCall

class ChoosePaymentMethod(context: Activity, var dialogCall: ListDialogCall) : BaseDialog(context) {
    override fun init() {
        binding = vBinding as ChoosePaymentMethodBinding
        binding.open.setOnClickListener {
            // The callback runs before dis(), so it fires while the dialog is still showing.
            dialogCall.ck("0", "")
            dis()
        }
        binding.ensure.setOnClickListener {
            dialogCall.ck("1", "")
            dis()
        }
    }

    init {
        setWidth(-1)
    }

    private lateinit var binding: ChoosePaymentMethodBinding

    override fun getLay(): Int {
        return R.layout.choose_payment_method
    }

    override fun isBottom(): Boolean {
        return true
    }
}
