/*
 * Shows the layout_live_home layout through view binding. init only casts the base class's
 * viewBinding, and newInstance returns a plain instance with no arguments.
 */
package com.prilelio.im.activity

import androidx.fragment.app.Fragment
import com.prilelio.im.R
import com.prilelio.im.databinding.LayoutLiveHomeBinding
import com.prilelio.lpUtils.baseView.BaseFragment

class LiveSquareFragment : BaseFragment() {
    private lateinit var binding: LayoutLiveHomeBinding
    private lateinit var pagerAdapter: LiveActivity.MyPagerAdapter
    private var fragments: List<Fragment>  = ArrayList()
    override fun getLay(): Int {
        return R.layout.layout_live_home
    }

    override fun init() {
        binding  = viewBinding as LayoutLiveHomeBinding
    }
    companion object{
        fun newInstance():LiveSquareFragment{
          return  LiveSquareFragment();
        }
    }
}
