package com.prilelio.lpUtils.dialog

import android.app.Activity
import aom.ju.ss.R
import com.prilelio.im.databinding.MasterCutRuleBinding

/**
 * A rule dialog whose close button calls dis().
 */
class MasterCutRule(activity: Activity?) : BaseDialog(activity) {
    /**
     * Assigned only inside init(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MasterCutRuleBinding

    override fun init() {
        binding = vBinding as MasterCutRuleBinding
        binding.guanbi.setOnClickListener { dis() }
    }

    override fun getLay(): Int {
        return R.layout.master_cut_rule
    }
}
