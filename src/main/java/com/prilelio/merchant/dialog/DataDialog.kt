/*
 * Bottom date picker that starts at today and blocks earlier dates. y, m and d track the picked
 * date, with m 1-based. Tapping the title bar's right text sends them as strings and dismisses the
 * dialog.
 */
package com.prilelio.merchant.dialog

import android.app.Activity
import android.view.ViewGroup
import aom.ju.ss.R
import com.prilelio.im.databinding.DataLpDialogBinding
import com.prilelio.lpUtils.dialog.BaseDialog
import com.prilelio.lpUtils.utils.LogUtils
import java.util.Calendar

class DataDialog(
    activity: Activity,
    var call: DataDialogCall,
    val title: String = ""
) :
    BaseDialog(activity) {
    init {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private lateinit var binding: DataLpDialogBinding
    var y = 0;
    var m = 0;
    var d = 0;
    override fun init() {
        val c: Calendar = Calendar.getInstance()
        y = c.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based; it is shifted to 1-based below before anything reads it.
        m = c.get(Calendar.MONTH)
        LogUtils.e("${m}________________")
        d = c.get(Calendar.DAY_OF_MONTH)
        binding = vBinding as DataLpDialogBinding
        binding.appBar.title.text = title
        binding.appBar.r_title.setOnClickListener {
            call.call(
                y.toString(),
                m.toString(),
                d.toString()
            )
            dis()
        }
        binding.dataView.setMinDate(System.currentTimeMillis())
        // For March, Calendar gives 2, m becomes 3, the picker is initialised with 2, and the
        // callback receives "3".
        m = m + 1
        LogUtils.e("year" + y + "month" + (m - 1) + "day" + d)
        binding.dataView.init(
            y, m - 1, d
        ) { datePicker, year_, monthOfYear, dayOfMonth ->
            y = year_
            // Picker months are 0-based, so adding one keeps m 1-based.
            m = monthOfYear + 1
            d = dayOfMonth
            LogUtils.e("year" + y + "month" + m + "day" + d)
        }
    }

    override fun isBottom(): Boolean {
        return true
    }

    override fun getLay(): Int {
        return R.layout.data_lp_dialog
    }
}
