/*
 * Centered, cancelable confirmation dialog that shows `msg` and reports the confirm button through
 * a `callback` set by the caller.
 */
package com.prilelio.mall.dialog

import android.view.Gravity
import android.view.View

import aom.ju.ss.R

import com.prilelio.im.base.BaseDialogFragment
import com.prilelio.im.widget.VH

class OrderCancelDialog: BaseDialogFragment() {


    /**
     * Set directly or via `setcallback`; it may stay null.
     */
    var cb: callback? = null

    override fun dialogLayoutRes(): Int {
        return R.layout.dialog_order_cancel
    }

    override fun isCanCancel(): Boolean {
        return true
    }

    override fun initDialogView(viewHolder: VH) {
        // `msg` is read when the view is built, so it has to be set before the dialog is shown.
        viewHolder.setText(R.id.tv_msg,msg)
        viewHolder.setOnClickListener(R.id.btn_cancel,object :View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
        viewHolder.setOnClickListener(R.id.btn_next,object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The confirm button only invokes the callback, if one is set; it leaves the
                // dialog open.
                if(cb !=null){
                    cb!!.callBack()
                }
            }

        })

    }

    fun setcallback(cb: callback?){
        this.cb = cb
    }


    interface callback{
        fun callBack()
    }

    /**
     * Defaults to an empty message.
     */
    var msg: String = "";



    override fun onStart() {
        super.onStart()
        // Runs on every start: it centers the window and applies the `BottomAnimation` style as
        // its animations.
        dialog!!.window!!.let {
            val wlp = it.attributes
            wlp.gravity = Gravity.CENTER
            it.setWindowAnimations(R.style.BottomAnimation)
            it.attributes = wlp
        }
    }


}
