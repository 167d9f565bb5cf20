/*
 * Screen that only inflates master_chop_task_activity and binds it, with no behaviour of its own.
 */
package com.prilelio.im.activity.mine

import com.prilelio.im.R
import com.prilelio.im.databinding.MasterChopTaskActivityBinding
import com.prilelio.lpUtils.baseView.BaseActivity

class MasterChopTaskActivity : BaseActivity() {
    private lateinit var binding: MasterChopTaskActivityBinding;

    override fun init() {
        binding=viewBinding as MasterChopTaskActivityBinding

    }

    override fun getLay(): Int=R.layout.master_chop_task_activity
}
