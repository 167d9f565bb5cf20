/*
 * Displays one text value passed in through the fragment arguments by binding it to the layout's
 * info variable.
 */
package com.prilelio.mall.activity

import android.os.Bundle

import aom.ju.ss.R

import com.prilelio.im.databinding.BannerFragmnetBinding
import com.prilelio.lpUtils.baseView.BaseFragment

class BannerFragment : BaseFragment() {
    private lateinit var binding: BannerFragmnetBinding

    companion object {
        /**
         * Stores s in the arguments bundle under key "s", so the value is still there when the
         * system recreates the fragment.
         */
        fun my(s: String): BannerFragment {
            var fragment = BannerFragment()
            val bundle = Bundle()
            bundle.putString("s", s)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun init() {
        binding = viewBinding as BannerFragmnetBinding
        // This is null if no "s" argument was set, for example when the fragment is built directly
        // instead of through my.
        binding.info = arguments?.getString("s")
    }

    override fun getLay(): Int {
        return R.layout.banner_fragmnet
    }

}
