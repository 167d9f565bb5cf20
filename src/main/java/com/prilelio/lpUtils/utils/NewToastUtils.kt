/*
 * Shows a short toast for any value, reusing one file-level Toast so that a new message replaces
 * the text of the previous one.
 */
package com.prilelio.lpUtils.utils

import android.widget.Toast
import com.prilelio.im.BaseApplication

private var toast: Toast? = null


fun show(info: Any?) {
    if (info.toString() == "重复请求") {
        return
    }
    // Messages that are empty, longer than 100 characters or that contain "code" are dropped; a
    // null value prints as "null".
    if (info.toString().isNotEmpty() && info.toString().length <= 100 && !info.toString().contains("code")) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getInstance(), "", Toast.LENGTH_SHORT)
        }
        try {
            toast!!.setText("" + info)
            toast!!.show()
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }
}
