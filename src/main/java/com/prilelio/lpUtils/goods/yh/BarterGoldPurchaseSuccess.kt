/*
 * Dialog shown after a barter gold purchase; its ok button closes it, and any exception from
 * closing is logged instead of propagating.
 */
package com.prilelio.lpUtils.goods.yh

import android.app.Activity
import aom.ju.ss.R
import com.prilelio.im.databinding.BarterGoldPurchaseSuccessBinding
import com.prilelio.lpUtils.dialog.BaseDialog
import com.prilelio.lpUtils.utils.LogUtils

/**
 * 易货金购买成功弹窗
 */
class BarterGoldPurchaseSuccess(activity: Activity) : BaseDialog(activity) {
    private lateinit var binding: BarterGoldPurchaseSuccessBinding
    override fun init() {
        // vBinding comes from BaseDialog and is cast to the binding type that matches the layout
        // from getLay.
        binding = vBinding as BarterGoldPurchaseSuccessBinding
        binding.ok.setOnClickListener{
            try {
                dis()
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }
    }

    override fun getLay(): Int {
        return R.layout.barter_gold_purchase_success
    }
}
