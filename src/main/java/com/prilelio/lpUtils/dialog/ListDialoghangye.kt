/*
 * A string list dialog with a generic title. Each row, bound through PAdapter and bandView, shows
 * the string itself. Tapping it passes the string and its index to call.ck and then calls dis().
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.prilelio.im.databinding.ListDialog2Binding
import com.prilelio.im.databinding.ListDialogTemBinding
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.ListDialogCallBack
import com.prilelio.lpUtils.utils.PAdapter

class ListDialoghangye(activity: Activity, list: List<String>, call: ListDialogCallBack) : BaseDialog(activity) {
    init {
        val binding = vBinding as ListDialog2Binding
        binding.recStart.layoutManager = LinearLayoutManager(activity)
        binding.title.text = "请选择"

        binding.recStart.adapter = PAdapter(list, R.layout.list_dialog_tem, object : BindViewInterface {
            override fun bandView(binding1: ViewDataBinding?, i: Int) {
                val binding = binding1 as ListDialogTemBinding
                // The captured list is indexed on both bind and click, so its contents must stay
                // fixed while the dialog is shown.
                binding.tv.text = list[i]
                binding.tv.setOnClickListener {
                    call.ck(list[i], i)
                    dis()
                }
            }
        })
    }

    override fun init() {
    }

    override fun getLay(): Int {
        return R.layout.list_dialog_2
    }
}
