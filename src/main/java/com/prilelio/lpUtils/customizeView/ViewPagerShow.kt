/*
 * An extension on ViewPager that creates every page fragment up front and sets a new adapter that
 * returns them by position.
 */
package com.prilelio.lpUtils.customizeView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.prilelio.lpUtils.model.Pic
import com.prilelio.mall.activity.BannerFragment

/**
 * Fills a product-detail banner: one BannerFragment page per picture, in list order.
 */
fun ViewPager.show(pics: List<Pic>, fm: FragmentManager) {
    val pages = pics.map { BannerFragment.my(it.img_url) }
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. An empty list
    // gives a pager with no pages.
    adapter = object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return pages.size
        }

        override fun getItem(position: Int): Fragment {
            return pages[position]
        }
    }
}
