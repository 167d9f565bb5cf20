/*
 * Full-width bottom dialog where the merchant picks one of five goods types. Each option stores
 * its index in p and fires ok, which reports p through AddGoodsDialogCall and then dismisses the
 * dialog.
 */
package com.prilelio.merchant.dialog

import android.app.Activity
import android.view.ViewGroup
import aom.ju.ss.R
import com.prilelio.im.databinding.AddGoodsDialogBinding
import com.prilelio.lpUtils.dialog.BaseDialog

class AddGoodsDialog(activity: Activity, var call: AddGoodsDialogCall) :
    BaseDialog(activity) {

    init {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private lateinit var binding: AddGoodsDialogBinding
    override fun init() {
        binding = vBinding as AddGoodsDialogBinding
        // p starts at 0, so ok has a value to pass even if it is tapped directly.
        binding.p = 0
        binding.ordinary.setOnClickListener {
            binding.p = 0
            binding.ok.performClick();
        }
        binding.cut.setOnClickListener {
            binding.p = 1
            binding.ok.performClick();
        }
        binding.dicker.setOnClickListener {
            binding.p = 2
            binding.ok.performClick();
        }
        binding.act.setOnClickListener {
            binding.p = 3
            binding.ok.performClick();
        }
        binding.ticket.setOnClickListener {
            binding.p = 4
            binding.ok.performClick();
        }
        // Indexes: ordinary 0, cut 1, dicker 2, act 3, ticket 4.
        binding.ok.setOnClickListener {
            call.call(binding.p!!)
            dis()
        }
        // With both disabled, ok is the only way the code here closes the dialog.
        dialog.setCanceledOnTouchOutside(false); // 点击外部不消失
        dialog.setCancelable(false) // 不可取消
    }

    override fun isBottom(): Boolean {
        return true
    }

    override fun getLay(): Int {
        return R.layout.add_goods_dialog
    }
}
