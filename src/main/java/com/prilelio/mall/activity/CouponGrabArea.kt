/*
 * Hosts a tab pager of CouponGrabAreaFragment pages with a search box above it. Tab 0 is a "全部"
 * page built with an empty id and added at once. A POST to getIndexCates later appends one page
 * and title per returned category, then tells the adapter to refresh. The companion keyword
 * carries the search text: init empties it, a page change empties it along with the box, and the
 * search button sets it before refreshing the tab 0 fragment.
 */
package com.prilelio.mall.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.CouponGrabAreaBinding
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.SpUtils
import com.prilelio.lpUtils.utils.show
import im.unicolas.trollbadgeview.LimitPagerView

class CouponGrabArea : BaseActivity() {
    private lateinit var binding: CouponGrabAreaBinding
    private lateinit var pagerAdapter: BargainingZoneActivity.MyPagerAdapter
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var frag: CouponGrabAreaFragment

    override fun init() {
        binding = viewBinding as CouponGrabAreaBinding
        // Reset here because the companion value outlives this screen and would otherwise keep the
        // last search.
        keyword = ""

        OKHttpUtils(activity).SetApiUrl("apicloud/Mall/getIndexCates")
            .SetKey("api_version", "goods_type").SetValue("v2", "2")
            .POST(object : MyHttpCallBack {
                override fun ok(jsonString: String?, HttpTY: String?) {
                    val bean = Gson().fromJson(jsonString, ClassMode::class.java)
                    bean?.data?.data?.let {
                        for (info in it) {
                            //审核
                            if (SpUtils.getString("ReviewStatus") == "1") {
                                break
                            } else {
                                fragments.add(CouponGrabAreaFragment.getIn(info.id.toString()))
                                titles.add(info.cateName)
                            }

                        }
                        // Runs even when the list was empty or the loop broke at once; in that
                        // case the tabs stay unchanged.
                        pagerAdapter.notifyDataSetChanged()
                    }
                }

                override fun error(e: String?, HttpTY: String?) {
                    e?.let { show(it) }
                }
            })

        frag = CouponGrabAreaFragment.getIn("")
        fragments.add(frag)
        titles.add("全部")

        // It gets the same fragments and titles lists that the network callback appends to, so the
        // categories appear after "全部" in response order.
        pagerAdapter = BargainingZoneActivity.MyPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.offscreenPageLimit = 0
        binding.viewPager.currentItem = 0
        pagerAdapter.notifyDataSetChanged()
        binding.viewPager.addOnPageChangeListener(object : LimitPagerView.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Leaving a page with text in the box clears both the box and keyword, so a search
                // made on tab 0 does not carry over to the next tab.
                if (binding.ss.text.length > 0) {
                    binding.ss.setText("")
                    keyword = ""
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.ssBt.setOnClickListener {
            if (binding.ss.text.toString().length > 0) {
                // Search always runs on tab 0, the "全部" fragment held in frag, so switch to it
                // first. Its first return may refresh it at once, so keyword is set before the
                // switch, and again after it, as the page change clears the box and keyword.
                val text = binding.ss.text.toString()
                keyword = text
                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.currentItem = 0
                    binding.ss.setText(text)
                }
                keyword = text
                // If the fragment's view binding is still null, the safe calls skip the refresh
                // and nothing reloads.
                frag.binding?.small?.autoRefresh()
            } else {
                // An empty box shows a prompt and leaves keyword unchanged.
                show("请输入搜索关键字")
                return@setOnClickListener
            }
        }
    }

    class MyPagerAdapter(fm: FragmentManager, var fs: List<Fragment>, var titles: List<String>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fs.get(position)
        }

        override fun getCount(): Int {
            return fs.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItemId(position: Int): Long {
            return fs[position].hashCode().toLong()
        }

    }

    override fun getLay(): Int {
        return R.layout.coupon_grab_area
    }

    companion object {
        var keyword = ""
    }
}
