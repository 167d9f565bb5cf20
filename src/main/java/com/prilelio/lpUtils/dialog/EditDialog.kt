/*
 * A text-input dialog built from a vararg list: o[0] is the title, o[1] the DialogCallBack,
 * optional o[2] a TYPE that sets the keyboard, and optional o[3] an Int maximum length. Pressing
 * ok hands the entered text to call.ok and then calls dis() unless noDis() cleared the dis flag.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.ViewGroup
import aom.ju.ss.R
import com.prilelio.im.databinding.EditDialogBinding
import com.prilelio.lpUtils.utils.show

class EditDialog(activity: Activity?, vararg o: Any?) : BaseDialog(activity, *o) {

    /**
     * Set to true only at the end of init, so ok clicks call dis() by default; noDis() turns that
     * off.
     */
    var dis = false
    lateinit var binding: EditDialogBinding

    init {
        binding = vBinding as EditDialogBinding
        setWidth(300)
        setHigh(ViewGroup.LayoutParams.WRAP_CONTENT)
        // The casts throw if fewer than two arguments are passed or their types differ, and o[2]
        // must be a TYPE when present.
        val str = o[0] as String
        val call = o[1] as DialogCallBack
        if (o.size >= 3) {
            val type = o[2] as TYPE
            when (type) {
                TYPE.ID_CARD -> {
                    binding.ed.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    // ID_CARD keeps a numeric keyboard but accepts only digits plus x or X.
                    binding.ed.keyListener = DigitsKeyListener.getInstance("1234567890xX")
                }
                TYPE.PHONE -> {
                    binding.ed.inputType = InputType.TYPE_CLASS_NUMBER
                }
                TYPE.DOUBLE -> {
                    binding.ed.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                else -> {
                }
            }
        }

        // A non-Int fourth argument is silently ignored; for example, (title, cb, TYPE.PHONE, 11)
        // gives a numeric field capped at 11 characters.
        if (o.size >= 4 && o[3] is Int) {
            val max = o[3] as Int
            binding.ed.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
        }
        binding.title.text = str
        binding.ok.setOnClickListener {
            // Empty input passes the title to show and returns, so call.ok never sees an empty
            // string.
            if (binding.ed.text.isEmpty()) {
                show(str)
                return@setOnClickListener
            }
            call.ok(binding.ed.text.toString())
            if (dis) {
                dis()
            }
        }
        dis = true
    }

    fun setText(x: String): EditDialog {
        binding.ed.setText(x)
        return this
    }

    fun setMax(x: Int): EditDialog {
        // Replaces the whole filter array, overriding any length set through o[3].
        binding.ed.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(x))
        return this
    }

    fun noDis(): EditDialog {
        this.dis = false
        return this
    }

    override fun init() {
    }

    override fun getLay(): Int {
        return R.layout.edit_dialog
    }
}
