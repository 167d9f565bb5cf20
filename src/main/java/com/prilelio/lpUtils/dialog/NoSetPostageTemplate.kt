/*
 * Dialog with two buttons. gb only dismisses. set opens EditShippingTemplate for a result under
 * request code 999, so the calling activity's onActivityResult receives that code, and then
 * dismisses.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.content.Intent

import aom.ju.ss.R

import com.prilelio.im.databinding.NoSetPostageTemplateBinding
import com.prilelio.merchant.activity.EditShippingTemplate

class NoSetPostageTemplate(activity: Activity?):BaseDialog(activity) {
    lateinit var binding: NoSetPostageTemplateBinding

    override fun init() {
        binding = vBinding as NoSetPostageTemplateBinding
        binding.gb.setOnClickListener {
            dis()
        }
        binding.set.setOnClickListener {
            activity.startActivityForResult(Intent(activity,EditShippingTemplate::class.java),999)
            dis()
        }
    }

    override fun getLay(): Int {
        return R.layout.no_set_postage_template
    }
}
