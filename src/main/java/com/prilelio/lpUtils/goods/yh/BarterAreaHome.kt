/*
 * Shows barter goods in a tabbed pager: a fixed 全部 page comes first, then one
 * BarterAreaHomeFragment for each category the category request returns. The search box, page
 * switches and the city picker all end in refreshCurrentFragment, which triggers a refresh on the
 * fragment held in frag. Keyword, city and city id live in the companion object, so code outside
 * one activity instance can read them. After a city change, each page is refreshed once the first
 * time it is selected, and SwitchCityIsRefresh tracks this until every page is done.
 */
package com.prilelio.lpUtils.goods.yh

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
import com.prilelio.lpUtils.utils.ShowPCADialogUtils
import com.prilelio.lpUtils.utils.SpUtils
import com.prilelio.lpUtils.utils.TextWatcherLP
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.activity.ClassMode
import com.prilelio.mall.fragment.BarterAreaHomeFragment
import com.lljjcoder.CustomCityData
import com.lljjcoder.CustomConfig
import com.lljjcoder.OnCustomCityPickerItemClickListener
import im.unicolas.trollbadgeview.LimitPagerView

/**
 * 以物换物专区，按分类切换页面
 */
class BarterAreaHome : BaseActivity() {
    /**
     * Kept in step with fragments: the adapter reads both lists by the same position, so every add
     * to one needs a matching add to the other.
     */
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    var page = 1
    var category_id = ""
    var city_name = ""
    var order = ""
    private lateinit var frag: BarterAreaHomeFragment
    var SwitchCity = false
    /**
     * Maps a page index to whether that page has been refreshed since the last city change. A
     * missing key reads as null, not false, so pages without an entry count as done.
     */
    var SwitchCityIsRefresh=HashMap<Int,Boolean>()
    private lateinit var adapter: FragmentPagerAdapter
    private lateinit var binding: BarterAreaHomeBinding

    override fun onDestroy() {
        super.onDestroy()
        // Companion state outlives this activity, so the city id and keyword are reset here while
        // city is kept.
        city_id="";
        keyword="";
    }

    override fun init() {
        binding = viewBinding as BarterAreaHomeBinding
        // The cached city is shown only when it is non-empty; otherwise the label keeps its layout
        // text.
        city = DiskCache.getInstance(this).get("city")
        if (city != "") {
            binding.city.text = city
        }
        // The request is asynchronous, and the 全部 page below is added before the reply arrives, so
        // it stays at index 0 and the categories follow it.
        OKHttpUtils(activity).SetApiUrl("apicloud/Mall/getIndexCates").SetKey("api_version","goods_type")
            .SetValue("v2", "2").POST(object : MyHttpCallBack {
                override fun ok(jsonString: String, httpTY: String) {
                    val mode = Gson().fromJson(jsonString, ClassMode::class.java)
                    if (mode != null && mode.data != null && mode.data.data != null) {
                        for (cate in mode.data.data) {
                            // When ReviewStatus is "1", the loop stops before the first category,
                            // leaving only the 全部 page.
                            if (SpUtils.getString("ReviewStatus") == "1") break
                            fragments.add(BarterAreaHomeFragment.getIn(cate.id.toString()))
                            titles.add(cate.cateName)
                        }
                        // The pages are appended after the adapter was set, so the pager only
                        // shows them once it is told the data changed.
                        binding.viewPager.adapter?.notifyDataSetChanged()
                    }
                }

                override fun error(e: String?, httpTY: String) {
                    e?.show()
                }
            })

        frag = BarterAreaHomeFragment.getIn("")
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
        binding.viewPager.offscreenPageLimit=0
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.addOnPageChangeListener(object :LimitPagerView.OnPageChangeListener{
            override fun onPageScrolled(position: Int, psoffset: Float, pospsoffset: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Switching pages drops any search keyword, so text typed on one page does not
                // carry over to the next.
                if (binding.ss.text.length>0){
                    binding.ss.setText("")
                    keyword = ""
                }
                // frag must follow the selected page, because refreshCurrentFragment refreshes
                // only this reference.
                frag = fragments[position] as BarterAreaHomeFragment
                if (SwitchCity){
                    // Example with three pages and the city changed while on page 0: the map
                    // starts all false. Selecting pages 1, 2 and then 0 refreshes each once and
                    // marks it true, and after the last of these the scan below finds no false
                    // entry and ends SwitchCity.
                    if (SwitchCityIsRefresh[position]==false){
                        refreshCurrentFragment()
                        SwitchCityIsRefresh[position]=true
                    }
                    // 所有页面都已按新城市刷新后，结束切换城市状态
                    var isE=true
                    // Any entry still false keeps SwitchCity on, so later selections keep
                    // refreshing the pages that are left.
                    for((index,i) in fragments.withIndex()){
                        if (SwitchCityIsRefresh[index]==false){
                            isE=false
                            break
                        }
                    }
                    if (isE)SwitchCity=false

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.ss.addTextChangedListener(object : TextWatcherLP() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Every edit updates the shared keyword and refreshes the current page right away,
                // one refresh per change.
                keyword = s.toString()
                refreshCurrentFragment()
            }
        })

        // Binds the province-city picker to the city label; choosing a city updates the shared
        // city and city_id and starts a city switch.
        ShowPCADialogUtils(
            this, null, binding.city, null, CustomConfig.WheelType.PRO_CITY,
            object : OnCustomCityPickerItemClickListener() {
                override fun onSelected(
                    province: CustomCityData,
                    citys: CustomCityData,
                    district: CustomCityData
                ) {
                    super.onSelected(province, citys, district)
                    binding.city.text = citys.name
                    city = citys.name
                    city_id = citys.id
                    // Marks every existing page as not yet refreshed before setting SwitchCity, so
                    // the page-change listener refreshes each one on its next selection.
                    var index=0
                    fragments.forEach {
                        SwitchCityIsRefresh[index]=false
                        index++
                    }
                    SwitchCity=true
                    refreshCurrentFragment()
                }

                override fun onSelectedStreet(street_id: String, name: String) {
                    super.onSelectedStreet(street_id, name)
                }
            })


    }

    /**
     * Any exception from reaching the fragment's binding or triggering its refresh is only logged,
     * so a failed refresh does not stop the caller.
     */
    private fun refreshCurrentFragment() {
        try {
            frag.binding.small.autoRefresh()
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }

    }

    override fun getLay(): Int {
        return R.layout.barter_area_home
    }

    /**
     * Readable without an instance of this activity; city is overwritten from DiskCache each time
     * init runs.
     */
    companion object {
        var keyword = ""
        var city = ""
        var city_id = ""
    }
}
