/*
 * Shows a tabbed pager of PromotionAreaHomeFragment pages. A "全部" page with an empty category
 * comes first, and one page per server category follows unless ReviewStatus is "1". Search text
 * and the picked city are stored on the companion. A search change refreshes the selected page at
 * once. A city change refreshes the current page and marks every page as stale. Each stale page is
 * then refreshed once when it is next selected, and SwitchCity clears when none are left.
 */
package com.prilelio.lpUtils.goods.cx

import android.text.Editable
import androidx.fragment.app.Fragment
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.cache.DiskCache
import com.google.gson.Gson
import com.prilelio.im.databinding.BarterAreaHomeBinding
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.ShowPCADialogUtils
import com.prilelio.lpUtils.utils.SpUtils
import com.prilelio.lpUtils.utils.TextWatcherLP
import com.prilelio.mall.activity.ClassMode
import com.lljjcoder.CustomCityData
import com.lljjcoder.CustomConfig
import com.lljjcoder.OnCustomCityPickerItemClickListener
import im.unicolas.trollbadgeview.LimitPagerView

class PromotionAreaHome : BaseActivity() {

       /**
        * Cleared in onPageSelected once no page's SwitchCityIsRefresh entry is false.
        */
       var SwitchCity = false// 该跳页面是切换了城市标识 true是切换成功 false还为切换成功
    /**
     * Page that refreshCurrentFragment acts on. It starts as the "全部" page and is reassigned on
     * each page selection.
     */
    private lateinit var frag: PromotionAreaHomeFragment//每次切换页面需要更新
       var page = 1
       var category_id = ""
       var city_name = ""
       var order = ""

    companion object {
        /**
         * Companion fields are shared by every instance and outlive any one of them.
         */
        var keyword = ""
        var city = ""
        var city_id = ""

    }

    /**
     * city_id and keyword are reset here; city stays in the companion and carries over to the
     * next instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        city_id = ""
        keyword = ""
    }

    private lateinit var binding: BarterAreaHomeBinding

    override fun init() {
        binding = viewBinding as BarterAreaHomeBinding

        // An empty cached city leaves the label's layout text as it is.
        city = DiskCache.getInstance(this).get("city")
        if (city != "") {
            binding.city.text = city
        }

        OKHttpUtils(activity)
            .SetApiUrl("apicloud/Mall/getIndexCates")
            .SetKey("api_version", "goods_type")
            .SetValue("v2", "2")
            .POST(object : MyHttpCallBack {

                override fun ok(jsonString: String?, httpTY: String?) {

                    val mode = Gson().fromJson(jsonString, ClassMode::class.java)
                    // A missing or empty response adds no category pages, so only "全部" remains.
                    if (mode == null || mode.data == null || mode.data.data == null) {
                        return
                    }
                    for (dataX in mode.data.data) {
                        // With ReviewStatus "1" the loop stops before the first category, so no
                        // category pages are added.
                        if (SpUtils.getString("ReviewStatus") == "1") {
                            break
                        }
                        // Fragment and title are added together, so each page's index in fragments
                        // matches its index in titles.
                        fragments.add(PromotionAreaHomeFragment.getIn(dataX.id.toString()))
                        titles.add(dataX.cateName)

                    }


                    // Tells the pager that getCount has grown, so the new tabs appear.
                    binding.viewPager.adapter?.notifyDataSetChanged()

                }

                override fun error(e: String?, httpTY: String?) {
                    if (e != null) {
                        show(e)
                    }
                }
            })

        frag = PromotionAreaHomeFragment.getIn("")//先添加全部
        fragments.add(frag)
        titles.add("全部")


        adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.offscreenPageLimit = 0

        binding.viewPager.currentItem = 0

        binding.viewPager.addOnPageChangeListener(object :
            LimitPagerView.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // setText("") fires afterTextChanged, which clears keyword and refreshes frag.
                // Because frag is reassigned only after this, that refresh hits the previously
                // selected page.
                if (binding.ss.text.isNotEmpty()) {
                    binding.ss.setText("")
                    keyword = ""
                }
                frag = fragments[position] as PromotionAreaHomeFragment
                if (SwitchCity) {//有切换城市
                    // A position with no map entry gives null, not false. Pages added after the
                    // last city pick are therefore never refreshed here and do not block
                    // SwitchCity from clearing.
                    if (SwitchCityIsRefresh[position] == false) {//没有更新过
                        refreshCurrentFragment()
                        SwitchCityIsRefresh[position] = true
                    }
                    var b = true
                    for (fragment in fragments) {
                        val i = fragments.indexOf(fragment)
                        if (SwitchCityIsRefresh[i] == false) {
                            b = false
                            break
                        }
                    }
                    if (b) {
                        SwitchCity = false
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        binding.ss.addTextChangedListener(object :TextWatcherLP() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Every text change, including each keystroke, updates the shared keyword and
                // refreshes the current page.
                keyword = s.toString()
                refreshCurrentFragment()
            }
        })


        ShowPCADialogUtils(this, null, binding.city,
           null
           , CustomConfig.WheelType.PRO_CITY, object : OnCustomCityPickerItemClickListener() {
               override fun onSelected(
                   province: CustomCityData,
                   citys: CustomCityData,
                   district: CustomCityData
               ) {
                   super.onSelected(province, citys, district)
                   binding.city.text = citys.name
                   city = citys.name
                   city_id = citys.id

                   // Marks each page that exists now as stale, by position.
                   for (fragment in fragments) {
                       val i = fragments.indexOf(fragment)
                       SwitchCityIsRefresh[i] = false
                   }
                   SwitchCity = true
                   // The current page is refreshed now, but its entry stays false. It will be
                   // refreshed once more the next time it is selected.
                   refreshCurrentFragment()
               }

               override fun onSelectedStreet(street_id: String, name: String) {
                   super.onSelectedStreet(street_id, name)

               }
           }

        )


    }

    private fun refreshCurrentFragment() {
        // Any exception from the refresh is logged and not rethrown, so the refresh is simply
        // skipped.
        try {
            frag.binding.small.autoRefresh()
        } catch (e:Exception) {
            LogUtils.e(e.message)
        }
    }

    override fun getLay(): Int {
        return R.layout.barter_area_home
    }

    /**
     * Key is a page position. The value is true once that page has been refreshed after the latest
     * city pick.
     */
    var SwitchCityIsRefresh = HashMap<Int, Boolean>()
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    private var adapter: FragmentPagerAdapter? = null


}
