/*
 * Bottom panel for picking an image source that builds, lays out and shows itself in its
 * constructor, so creating an instance is enough to display it. cam and pic both call
 * dialogInterface.ok with the clicked view, passing true for cam and false for pic, and then
 * dismiss. ok only dismisses.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import aom.ju.ss.R

import com.prilelio.im.databinding.PicCarmDialogBinding
import com.prilelio.lpUtils.interFace.TitleDialogInterface

class PicCameraDialog(activity: Activity,dialogInterface: TitleDialogInterface) {
    var dialog: Dialog? = null
    
    
    var vBinding: PicCarmDialogBinding? = null
    

    init {
        dialog = Dialog(activity, R.style.dialogBoom)

        val localinflater = LayoutInflater.from(activity)
        vBinding = DataBindingUtil.inflate(
                localinflater,
                R.layout.pic_carm_dialog,
                null,
                false
        )
        vBinding?.root?.let { dialog?.setContentView(it) }


        // Window attributes are changed after setContentView and written back before show. This
        // gives a full-width panel as tall as its content, pinned to the bottom.
        val lp: WindowManager.LayoutParams = dialog?.window!!.attributes

        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM

        dialog?.window!!.attributes = lp

        // Touches outside the panel do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()

        vBinding?.ok?.setOnClickListener {
            dialog?.dismiss()
        }
        vBinding?.cam?.setOnClickListener {
            dialogInterface.ok(it,true)
            dialog?.dismiss()
        }

        vBinding?.pic?.setOnClickListener {
            dialogInterface.ok(it,false)
            dialog?.dismiss()
        }

    }

}
