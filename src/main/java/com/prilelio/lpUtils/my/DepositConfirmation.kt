/*
 * A dialog built on BaseDialog with the pay_store_deposit layout, whose go view only closes it by
 * calling dis.
 */
package com.prilelio.lpUtils.my

import android.app.Activity
import aom.ju.ss.R
import com.prilelio.im.databinding.PayStoreDepositBinding
import com.prilelio.lpUtils.dialog.BaseDialog

class DepositConfirmation(activity: Activity):BaseDialog(activity) {
    private lateinit var binding:PayStoreDepositBinding

    override fun getLay(): Int = R.layout.pay_store_deposit

    override fun init() {
        binding=vBinding as PayStoreDepositBinding
        binding.go.setOnClickListener { dis() }
    }
}
