/*
 * Hosts two CatOrderFragment pages, built with types 1 and 2, in a pager tied to a tab strip whose
 * labels come from titles.
 */
package com.prilelio.im.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prilelio.im.R
import com.prilelio.im.databinding.CatOrderActivityBinding
import com.prilelio.lpUtils.baseView.BaseActivity

class CatOrderActivity : BaseActivity() {
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * getPageTitle reads this array by the same position as fragmentList, so both must keep the
     * same length and order.
     */
    private val titles = arrayOf("我购买的商品", "我砍价的商品")
    private lateinit var binding: CatOrderActivityBinding
    override fun getLay(): Int {
        return R.layout.cat_order_activity
    }

    override fun init() {
        binding = viewBinding as CatOrderActivityBinding
        fragmentList.add(CatOrderFragment(1))
        fragmentList.add(CatOrderFragment(2))
        // getItem hands back the prebuilt instances rather than creating new ones, and with this
        // behavior only the visible page is resumed.
        binding.contentContainer.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
        binding.tab.setupWithViewPager(binding.contentContainer)
        binding.contentContainer.offscreenPageLimit = 2
    }
}
