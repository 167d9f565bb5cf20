/*
 * Shows the task rule layout. init only casts the base class's viewBinding to the rule binding and
 * adds no behaviour or state.
 */
package com.prilelio.im.fragment.mine

import com.prilelio.im.R
import com.prilelio.im.databinding.MasterChopTaskRuleBinding
import com.prilelio.lpUtils.baseView.BaseFragment

class MasterChopTaskExplanation : BaseFragment() {
    private lateinit var binding: MasterChopTaskRuleBinding
    override fun getLay(): Int {
        return R.layout.master_chop_task_rule
    }

    override fun init() {

        binding = viewBinding as MasterChopTaskRuleBinding

    }
}
