/*
 * Cancelable dialog that shows a fixed layout with a single close control.
 */
package com.prilelio.mall.dialog

import android.view.View

import aom.ju.ss.R

import com.prilelio.im.base.BaseDialogFragment
import com.prilelio.im.widget.VH

class ServiceAssuranceDialog : BaseDialogFragment() {


    override fun dialogLayoutRes(): Int {
        return R.layout.dialog_service_assurance
    }

    override fun isCanCancel(): Boolean {
        return true
    }

    override fun initDialogView(viewHolder: VH) {
        // Tapping this view is the only explicit way to dismiss it, besides cancel.
        viewHolder.setOnClickListener(R.id.tv_guanbi,object :View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })

    }


}
