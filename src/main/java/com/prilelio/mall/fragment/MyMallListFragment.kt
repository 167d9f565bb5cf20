/*
 * Hosts one mall page: it binds the list layout, hands its recycler and refresh view to
 * BargainingFragment to fill, posts a location-refresh event, then refreshes automatically each
 * time it is resumed.
 */
package com.prilelio.mall.fragment

import aom.ju.ss.R

import com.prilelio.im.databinding.ListBinding
import com.prilelio.im.event.Event
import com.prilelio.lpUtils.baseView.BaseFragment

/*
 * 砍价fragment布局
 */
class MyMallListFragment : BaseFragment() {
    private var binding: ListBinding? = null
    //创建实例
    companion object{
        fun startMY(): MyMallListFragment {
            return MyMallListFragment()
        }
    }

    override fun getLay(): Int {
        return R.layout.list
    }

    override fun init() {
        binding = viewBinding as ListBinding
        BargainingFragment().init(binding?.mRecycler,binding?.small,activity!!)
        Event.sendEvent(Event.REFRESH_LOCATION)
    }

    override fun onResume() {
        super.onResume()
        if (binding != null){
            // Runs each time this page becomes the resumed one, and is skipped before init has
            // bound the views.
            binding!!.small?.autoRefresh()
        }
    }
}
