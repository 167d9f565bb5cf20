/*
 * A blocking wait dialog that shows itself as soon as it is constructed. The caller may update its
 * text and later dismiss it.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import aom.ju.ss.R
import com.prilelio.lpUtils.utils.LogUtils

class LoadingDialog(context: Activity) {
    private val dialog: Dialog
    private val tv: TextView
    fun setTvStr(s: String?) {
        // Text updates are dropped once the dialog is not showing.
        if (dialog.isShowing) {
            tv.text = s
        }
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    init {
        dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(R.layout.dialog_wait)
        tv = dialog.findViewById(R.id.tv_load_dialog)
        dialog.setCanceledOnTouchOutside(false)
        try {
            // A destroyed activity skips show(). Any show failure is logged rather than thrown.
            if (!context.isDestroyed) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }
}
