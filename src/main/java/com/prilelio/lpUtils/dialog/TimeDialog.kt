/*
 * Shows a 24-hour time picker under the given title and reports the chosen time through
 * TimeDialogCall.ck when ok is pressed. The picker starts at 9:00 when the title contains "营业" and
 * at 18:00 otherwise. On click, the reported values are read straight from the picker.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.TimePicker

import aom.ju.ss.R

import com.prilelio.im.databinding.SelectionPeriodBinding
import com.prilelio.lpUtils.interFace.TimeDialogCall

class TimeDialog(activity: Activity?, title: String, call: TimeDialogCall) :
    BaseDialog(activity) {
    override fun getLay(): Int {
        return R.layout.selection_period
    }

    override fun init() {
    }

    init {
        var binding=vBinding as SelectionPeriodBinding
        var hourText=""
        var minuteText=""
        binding.timepicker.setIs24HourView(true)
        binding.title.text=title
        if (title.contains("营业")){
            binding.timepicker.currentHour=9
            binding.timepicker.currentMinute=0
        }else{
            binding.timepicker.currentHour=18
            binding.timepicker.currentMinute=0
        }

        // Keeps decimal strings of the latest hour and minute, so 7:05 becomes "7" and "5".
        binding.timepicker.setOnTimeChangedListener(TimePicker.OnTimeChangedListener { _, hour, minute ->
            run {
                hourText = hour.toString()
                minuteText = minute.toString()
            }
        })

        binding.ok.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // getHour and getMinute exist only from API 23. Older devices use the currentHour
                // and currentMinute getters, which return the same picker values.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    call.ck(binding.timepicker.getHour(),binding.timepicker.getMinute());

                } else {
                    call.ck(binding.timepicker.getCurrentHour(),binding.timepicker.getCurrentMinute());

                }
            }

        })
    }
}
