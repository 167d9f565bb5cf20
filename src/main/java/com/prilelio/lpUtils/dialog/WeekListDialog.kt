/*
 * Shows a dialog with two lists of the seven weekdays, one for the start day and one for the end
 * day. Tapping ok passes the chosen pair to a ListDialogCall. Both lists share startIndex and
 * endIndex. Each click updates one index and rebinds both adapters, so each list greys out and
 * rejects the days that would not keep the start before the end.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.prilelio.im.databinding.ListDialogBinding
import com.prilelio.im.databinding.ListDialogTemBinding
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.ListDialogCall
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.show

class WeekListDialog(activity: Activity, call: ListDialogCall) :
    BaseDialog(activity) {

    private var weekList = arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    private var weekListInt = arrayListOf(1, 2, 3, 4, 5, 6, 7)


    /**
     * These are indices into weekList. The chosen start must stay strictly below the chosen end,
     * and they begin at the first and last day.
     */
    private var startIndex = 0
    private var endIndex = 6

    override fun getLay(): Int = R.layout.list_dialog

    init {
        val vBind = vBinding as ListDialogBinding
        vBind.recStart.layoutManager = LinearLayoutManager(activity)
        vBind.recEnd.layoutManager = LinearLayoutManager(activity)
        vBind.title.text = "请选择营业时间段"
        // These day labels are handed to the callback. They begin as the first and last day,
        // matching the initial indices, so tapping ok without picking anything returns that full
        // range.
        var start = weekList[0]
        var end = weekList[6]

        vBind.recStart.adapter = PAdapter(weekList, R.layout.list_dialog_tem, object :
            BindViewInterface {

            override fun bandView(binding: ViewDataBinding?, i: Int) {
                binding as ListDialogTemBinding
                binding.tv.text = weekList[i]
                // A start day is allowed only below endIndex. For example, with endIndex 4,
                // positions 4 to 6 are greyed and tapping them only shows a message.
                if (i >= endIndex) {
                    binding.tv.setTextColor(ContextCompat.getColor(activity, R.color.color_999))
                } else {
                    binding.tv.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                }
                binding.tv.setOnClickListener {
                    if (i >= endIndex) {
                        show("营业需小于打样时间")
                        return@setOnClickListener
                    }
                    vBind.start.text = weekList[i]
                    start = weekList[i]
                    startIndex = i
                    // Both lists are rebound because the new startIndex changes which end days are
                    // greyed.
                    vBind.recEnd.adapter?.notifyDataSetChanged()
                    vBind.recStart.adapter?.notifyDataSetChanged()
                }
            }

        })
        vBind.recEnd.adapter = PAdapter(weekList, R.layout.list_dialog_tem, object :
            BindViewInterface {

            override fun bandView(binding: ViewDataBinding?, i: Int) {
                binding as ListDialogTemBinding
                binding.tv.text = weekList[i]
                // An end day must come after startIndex, so with the initial startIndex 0 the
                // first day is already greyed.
                if (i <= startIndex) {
                    binding.tv.setTextColor(ContextCompat.getColor(activity, R.color.color_999))
                } else {
                    binding.tv.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                }
                binding.tv.setOnClickListener {
                    if (i <= startIndex) {
                        show("打样时间须大于营业时间")
                        return@setOnClickListener
                    }
                    endIndex = i
                    vBind.end.text = weekList[i]
                    end = weekList[i]
                    vBind.recEnd.adapter?.notifyDataSetChanged()
                    vBind.recStart.adapter?.notifyDataSetChanged()
                }
            }

        })


        vBind.ok.setOnClickListener {
            call.ck(start, end)
            dis()
        }
    }

    override fun init() {

    }

}
