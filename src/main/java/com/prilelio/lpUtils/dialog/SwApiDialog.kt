/*
 * Asks for an api number and an http suffix, builds a base URL from them and passes it to the
 * DialogCallBack, then closes itself.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import aom.ju.ss.R

import com.prilelio.im.databinding.SwApiDialogBinding
import com.prilelio.lpUtils.utils.show

class SwApiDialog(activity: Activity?, var call: DialogCallBack) : BaseDialog(activity) {
    override fun getLay(): Int {
        return R.layout.sw_api_dialog
    }

    override fun init() {
    }
    lateinit var binding:SwApiDialogBinding

    init {
        binding=vBinding as SwApiDialogBinding
        // Width is fixed at 300 and height wraps the content.
        setWidth(300)
        setHigh(WRAP_CONTENT)
        binding.ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (binding.api.text.isEmpty()) {
                    show("请输入api数字")
                    return
                }
                // For http "s" and api "3" this passes "https://api3.service.example/" to the
                // callback.
                call.ok("http" + binding.http.text.toString() + "://api" + binding.api.text.toString() + ".service.example/")
                dis()
            }
        })
    }
}
