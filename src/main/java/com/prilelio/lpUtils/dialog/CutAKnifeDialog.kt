/*
 * Shows a two-button dialog using the cut_knife_dialog layout. gb only dismisses it. play
 * dismisses it first and then forwards the click, with the tapped view, to the listener passed in.
 * As a result, the listener's code runs after dis() has been called.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.view.View

import aom.ju.ss.R

import com.prilelio.im.databinding.CutKnifeDialogBinding

class CutAKnifeDialog(activity: Activity, var onc: View.OnClickListener) : BaseDialog(activity) {
    override fun init() {
        binding = vBinding as CutKnifeDialogBinding
        binding.gb.setOnClickListener {
            dis()
        }

        binding.play.setOnClickListener {
            dis()
            onc.onClick(it)
        }
    }

    private lateinit var binding: CutKnifeDialogBinding
    override fun getLay(): Int {
        return R.layout.cut_knife_dialog
    }
}
