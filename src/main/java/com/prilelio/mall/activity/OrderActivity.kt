/*
 * Shows the user's orders as six swipeable pages, one OrderListFragment per status code, under a
 * tab strip. initView styles the status bar and calls initViewPager, which fills the parallel
 * titles and fragments lists, attaches the inner adapter that reads those lists by position, and
 * opens the page named by the intent's "index" extra. The tab listener callbacks recolor the text
 * of tabs whose custom view is a LabelView, giving the selected tab the same color as the
 * indicator.
 */
package com.prilelio.mall.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import aom.ju.ss.R

import butterknife.BindView

import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter
import com.prilelio.mall.fragment.OrderListFragment
import com.prilelio.mall.presenter.OrderPresenter

import im.unicolas.trollbadgeview.LabelView
import im.unicolas.trollbadgeview.LimitPagerView
import im.unicolas.trollbadgeview.tablayout.TabLayout

/**
 * 我的订单
 */
class OrderActivity : BaseActivity<OrderPresenter>(), TabLayout.OnTabSelectedListener {

    @BindView(R.id.view_pager)
    lateinit var mViewPager: LimitPagerView
    @BindView(R.id.tab_layout)
    lateinit var mTagLayout: TabLayout
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.v_status_bar)
    lateinit var vStatusBar: View
    /**
     * Parallel to titles: the fragment at position i is the page for titles[i], and the adapter
     * reads both lists live by position, so they must stay the same length and order.
     */
    private var fragments: MutableList<Fragment>? = null

    private var titles: MutableList<String>? = null
    /**
     * Created on the first initViewPager call; later calls keep this instance and only notify it.
     */
    private var pagerAdapter: MyPagerAdapter? = null

    override fun newP(): OrderPresenter {
        return OrderPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_list
    }

    override fun initData(savedInstanceState: Bundle?) {}


    override fun title(): String {
        return "我的订单"
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(vStatusBar).init()
        initViewPager()
    }


    fun initViewPager() {

        // Throws if the intent carries no extras bundle; a bundle without the "index" key yields
        // 0, the first page.
        val index = intent.extras!!.getInt("index")


        // The lists are cleared in place instead of replaced because an existing adapter keeps
        // reading these same fields.
        if (titles == null) {
            titles = ArrayList()
        } else {
            titles!!.clear()
        }

        if (fragments == null) {
            fragments = ArrayList()
        } else {
            fragments!!.clear()
        }
        // Each title is added together with its fragment so positions line up; the status strings
        // jump from "4" to "7", so position and status differ, e.g. position 5 loads status "7".
        titles!!.add("全部")
        fragments!!.add(OrderListFragment.newInstance("0"))

        titles!!.add("待付款")
        fragments!!.add(
            OrderListFragment.newInstance(
                "1"
            )
        )
        titles!!.add("待发货")
        fragments!!.add(
            OrderListFragment.newInstance(
                "2"
            )
        )
        titles!!.add("待收货")
        fragments!!.add(
            OrderListFragment.newInstance(
                "3"
            )
        )
        titles!!.add("已完成")
        fragments!!.add(
            OrderListFragment.newInstance(
                "4"
            )
        )
        titles!!.add("退款售后")
        fragments!!.add(
            OrderListFragment.newInstance(
                "7"
            )
        )

        // Same color resource that onTabSelected gives a selected tab's text.
        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.bg_ae))

        //设置下划线本身的宽度
        mTagLayout.setIndicatorWidth(28)
        //设置下划线的高度
        mTagLayout.setSelectedTabIndicatorHeight(6)


        // Only the first call links the tab layout to the pager; a repeat call relies on
        // notifyDataSetChanged plus getItemPosition returning -2 to rebuild the pages from the
        // refilled lists.
        if (pagerAdapter == null) {
            pagerAdapter = MyPagerAdapter(supportFragmentManager)
            mViewPager.adapter = pagerAdapter
            mTagLayout.setupWithViewPager(mViewPager)
        } else {
            pagerAdapter!!.notifyDataSetChanged()
        }

        mTagLayout.addOnTabSelectedListener(this)

        // After jumping to the requested page, its tab is recolored by hand; getTabAt returns null
        // for an index outside the six tabs, and then no tab is recolored here.
        mViewPager.setCurrentItem(index)
        mTagLayout.addOnTabSelectedListener(this)
        val tagView = mTagLayout.getTabAt(index)
        if (tagView != null) {
            onTabSelected(tagView)
        }

    }


    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(
            fm
        ) {

        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        override fun getCount(): Int {
            return fragments!!.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles!![position]
        }

        /**
         * The id is the fragment object's hash code, so it follows the fragment instance rather
         * than its position.
         */
        override fun getItemId(position: Int): Long {
            return fragments!![position].hashCode().toLong()
        }

        // -2: position none, forces pages to be recreated on data change
        override fun getItemPosition(`object`: Any): Int {
            return -2
        }
    }

    /**
     * Only a tab whose custom view is a LabelView is recolored; a tab with no custom view is left
     * unchanged, and a custom view of another type throws at the cast.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val view = tab.customView as LabelView?
        if (view != null) {
            view.setWordColor(ContextCompat.getColor(this, R.color.bg_ae))
        }

    }

    /**
     * Restores the unselected text color, with the same LabelView-only rule as onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val view = tab.customView as LabelView?
        if (view != null) {
            view.setWordColor(ContextCompat.getColor(this, R.color.tex_40))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun bgColor(): Int {
        return R.drawable.tn_button_shape9
    }
}
