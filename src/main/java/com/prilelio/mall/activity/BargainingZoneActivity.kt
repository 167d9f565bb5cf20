/*
 * Builds a tabbed screen of bargaining categories. init adds an "All" tab at once, then posts a
 * request for the category list and appends one BargainingClassificationFragment and one title for
 * each returned category. fragments and titles are parallel lists shared with MyPagerAdapter,
 * which reads them by index. Both lists must therefore grow together, and the adapter must be
 * notified after each change.
 */
package com.prilelio.mall.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import aom.ju.ss.R

import com.google.gson.Gson
import com.prilelio.im.databinding.ActivityBargainingZoneBinding
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.SpUtils
import com.prilelio.lpUtils.utils.TopBar
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.fragment.BargainingClassificationFragment

    class BargainingZoneActivity : BaseActivity() {

    private val titles: MutableList<String> = ArrayList()

    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var pagerAdapter: MyPagerAdapter
    private lateinit var binding: ActivityBargainingZoneBinding


    override fun init() {
        binding = viewBinding as ActivityBargainingZoneBinding
        setTopTxtWhite(true)
        OKHttpUtils(activity).SetApiUrl("apicloud/Mall/getIndexCates").SetKey("api_version", "goods_type").SetValue("v2", "2").POST(object : MyHttpCallBack {
            override fun ok(jsonString: String?, httpTY: String?) {

                val mode= Gson().fromJson(jsonString, ClassMode::class.java)
                if (mode != null && mode?.data != null && mode.data?.data != null) {
                    for (info in mode.data?.data!!) {
                        // When the stored ReviewStatus is "1", the loop stops before adding
                        // anything, so only the All tab remains.
                        if (SpUtils.getString("ReviewStatus").equals("1")) {
                            break
                        }
                        fragments.add(BargainingClassificationFragment.getMy(info.id.toString()))
                        titles.add(info.cateName)
                    }
                    // Tells the pager that the shared lists grew, so the new category tabs appear.
                    pagerAdapter.notifyDataSetChanged()
                }
            }

            override fun error(e: String?, httpTY: String?) {
                e?.show()
            }

        })

        // This tab is added before the adapter is built, so All is the first tab and the category
        // tabs follow it once the response is handled.
        fragments.add(BargainingClassificationFragment.getMy(""))
        titles.add("全部")

        // Pushes the toolbar below the status bar by the status bar's measured height.
        binding.toolbarParent.setPadding(0, TopBar.getStatusBarHeight(activity), 0, 0)
        pagerAdapter = MyPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.offscreenPageLimit = 0
        binding.viewPager.currentItem = 0
        pagerAdapter.notifyDataSetChanged()
        binding.back.setOnClickListener { finish() }

    }

    override fun getLay(): Int {
            return R.layout.activity_bargaining_zone
    }

    /**
     * Keeps references to the activity's lists, not copies. Appends made in the callback therefore
     * show through getCount, getItem and getPageTitle after notifyDataSetChanged.
     */
    class MyPagerAdapter(fm: FragmentManager, var fs: List<Fragment>, var titles: List<String>) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fs[position]
        }

        override fun getCount(): Int {
            return fs.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        /**
         * Each id comes from the fragment's hash code instead of its position.
         */
        override fun getItemId(position: Int): Long {
            return fs[position].hashCode().toLong()
        }
    }

}
