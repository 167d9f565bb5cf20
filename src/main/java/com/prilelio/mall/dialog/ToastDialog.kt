/*
 * Shows a short toast centred on screen whose view is a fixed-size TextView with a drawable
 * background and white 15sp text. dp2px converts the box size from dp to pixels using the screen
 * density.
 */
package com.prilelio.mall.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import aom.ju.ss.R

object ToastDialog {
    @JvmStatic
    fun show(context: Context,text:String?) {
        val toast = Toast(context)
        val textView = TextView(context)
        // At density 2.75 the box is 517 by 206 pixels, because dp2px truncates 206.25.
        val params = ViewGroup.LayoutParams(dp2px(context,188),dp2px(context,75))
        textView.layoutParams = params
        textView.background = ContextCompat.getDrawable(context,R.mipmap.icon_toast_bg)
        textView.text = text
        textView.textSize = 15f
        textView.setTextColor(ContextCompat.getColor(context,R.color.white))
        textView.gravity = Gravity.CENTER
        toast.setGravity(Gravity.CENTER,0,0)
        toast.view =textView
        toast.show()
    }
    fun dp2px(context: Context, dp: Int): Int {
        val r = context.resources
        var px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        )
        // toInt drops the fraction rather than rounding it.
        return px.toInt()
    }
}
