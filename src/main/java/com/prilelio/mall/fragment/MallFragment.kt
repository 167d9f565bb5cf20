/*
 * Builds the mall home screen: a header padded below the status bar, a banner carousel, two tabbed
 * pages in a ViewPager, shortcut buttons that open other screens, and a shopping-cart count badge.
 * initView registers for EventBus, asks the presenter for categories and, when a user is logged
 * in, the cart count, then fills the banner from disk cache. onResume then asks for fresh banner
 * data, which setBannerData shows and writes back to the same cache key. mBannerList (image URLs)
 * and mMallBannerList (beans) are kept index-aligned, so a banner click position selects the
 * matching bean. Login and cart-update events re-query the cart count until onDestroy unregisters.
 */
package com.prilelio.mall.fragment

import android.content.Intent
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import aom.ju.ss.R

import butterknife.BindView
import butterknife.OnClick

import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.fragment.BaseMvpFragment
import cn.droidlover.xdroidmvp.router.Router

import com.google.android.material.appbar.AppBarLayout
import com.prilelio.im.activity.LoginActivity
import com.prilelio.im.activity.NearShopActivity
import com.prilelio.im.activity.WebViewActivity
import com.prilelio.im.adapter.ImageNetAdapter
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.event.Event
import com.prilelio.im.utils.GsonUtils
import com.prilelio.lpUtils.goods.cx.PromotionAreaHome
import com.prilelio.lpUtils.goods.yh.BarterAreaHome
import com.prilelio.lpUtils.goods.yh.BarterProductDetails
import com.prilelio.lpUtils.utils.TopBar
import com.prilelio.lpUtils.utils.VG
import com.prilelio.mall.activity.BargainingZoneActivity
import com.prilelio.mall.activity.CouponGrabArea
import com.prilelio.mall.activity.CouponGrabProductDetailsCouponGrabArea
import com.prilelio.mall.activity.MallSubActivity
import com.prilelio.mall.activity.ProductDetailsActivity
import com.prilelio.mall.activity.SearchTagActivity
import com.prilelio.mall.activity.ShoppingCartActivity
import com.prilelio.mall.activity.StoreActivity
import com.prilelio.mall.contract.MallContract
import com.prilelio.mall.entity.CatesData
import com.prilelio.mall.entity.MallBannerBean
import com.prilelio.mall.event.MallEvent
import com.prilelio.mall.presenter.MallPresenter
import com.netease.nim.uikit.common.util.DoubleClickUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

import im.unicolas.trollbadgeview.LabelView
import im.unicolas.trollbadgeview.tablayout.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/*
 * 默认商城
 */
class MallFragment : BaseMvpFragment<MallContract.View, MallContract.Presenter>(),
    MallContract.View,
    TabLayout.OnTabSelectedListener {
    @JvmField
    @BindView(
        R.id.app_bar_lay
    )
    var app: AppBarLayout? = null //顶部搜索layout
    @JvmField
    @BindView(
        R.id.item_tv_circle
    )
    var itemTvCircle //购物车数量角标
            : TextView? = null

    @JvmField
    @BindView(
        R.id.rl_title
    )
    var rlTitle: LinearLayout? = null

    @JvmField
    @BindView(
        R.id.line
    )
    var line
            : View? = null

    //banner图片地址
    private var mBannerList: ArrayList<String> = ArrayList()

    //banner商品列表
    private var mMallBannerList: List<MallBannerBean>? = null

    //adapter
    private lateinit var mImageNetAdapter: ImageNetAdapter

    @JvmField
    @BindView(
        R.id.banner
    )
    var banner: Banner<*, *>? = null

    @JvmField
    @BindView(
        R.id.vp
    )
    var vp: ViewPager? = null

    @JvmField
    @BindView(
        R.id.tab_layout
    )
    var tabLayout: com.google.android.material.tabs.TabLayout? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_mall
    }

    override fun initPresenter(): MallPresenter {
        return MallPresenter()
    }

    /**
     * Runs once per view creation, so each step here sets up state that later callbacks only
     * update.
     */
    public override fun initView(rootView: View) {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (rlTitle != null) {
            // Top padding equals the height returned by TopBar.getStatusBarHeight, so the title
            // row sits below the status bar.
            rlTitle!!.setPadding(0, TopBar.getStatusBarHeight(requireContext()), 0, 0)
        }
        presenter!!.getCates()
        val userInfo = UserInfo.get()
        // The cart count is only requested when stored user info exists; refreshLogin requests it
        // later for users who log in after this.
        if (userInfo.getUserInfo() != null) presenter!!.getShopCartNum()

        //banner
        //本地有数据，优先拿来展示。
        mBannerList = ArrayList()
        // Reads the banner list cached by setBannerData under "mall_goods_list", so banners can
        // show before the network reply arrives.
        val data: List<MallBannerBean>? =
            GsonUtils.fromJsonByList<MallBannerBean>(
                DiskCache.getInstance(activity).get("mall_goods_list"),
                MallBannerBean::class.java
            )
        // A null or empty cache leaves both lists empty; the adapter is still created and the next
        // setBannerData fills it.
        if (data != null && data.size > 0) {
            mMallBannerList = data
            val pics = mMallBannerList!!.map { it.pic }.toList()
            mBannerList.addAll(pics)
        }

        // The adapter holds mBannerList itself, so setBannerData can clear and refill that list
        // and then notify, with no new adapter.
        mImageNetAdapter = ImageNetAdapter(mBannerList)
        banner!!.setBannerRound(BannerUtils.dp2px(5f).toFloat())
        banner!!.setIndicator(CircleIndicator(activity))
        banner!!.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        (banner!! as Banner<Any?, BannerAdapter<*, *>>).setAdapter(mImageNetAdapter)
        (banner!! as Banner<Any?, BannerAdapter<*, *>>).setOnBannerListener(OnBannerListener<Any?> { data, position ->
            if (mMallBannerList == null || mMallBannerList!!.isEmpty() || mMallBannerList!!.size <= position) {
                return@OnBannerListener
            }

            // canshu picks the target: "product:ID" and "shop:ID" are checked first, then URLs
            // starting with "http", then "CODE:ID" pairs. Because "product" is tested first, a web
            // URL containing "product" goes to the product branch.
            val url = mMallBannerList!![position].canshu
            if (url != null) {
                if (url.contains("product")) {
                    val split = url.split(":".toRegex())
                        .toTypedArray()
                    // Exactly two parts are required, e.g. "product:123" gives productId "123",
                    // while "product:1:2" splits into three parts and opens nothing.
                    if (split.size == 2) {
                        Router.newIntent(activity)
                            .putString("productId", split[1])
                                .putString("type","普通商城")
                            .to(ProductDetailsActivity::class.java)
                            .launch()
                    }
                } else if (url.contains("shop")) {
                    val split = url.split(":".toRegex())
                        .toTypedArray()
                    if (split.size == 2) {
                        Router.newIntent(activity)
                                .putString("title", "店铺")
                            .putString("shopId", split[1])
                            .to(StoreActivity::class.java)
                            .launch()
                    }
                } else if (url.startsWith("http")) {
                    //网页
                    WebViewActivity.startWebViewActivity(
                        activity,
                        "示例应用",
                        url
                    )
                } else if (url.contains(":")) {
                    //有参数
                    val split =
                        url.split(":")
                    // The text before the first colon picks the screen, e.g. "11:45" opens bargain
                    // product details for productId "45". A code with no case here does nothing.
                    // The contains(":") test guarantees split[1] exists.
                    when (split.get(0)) {
                        "9" ->                                             //物物交换
                            startActivity(
                                Intent(
                                    activity, BarterProductDetails::class.java
                                ).putExtra(
                                    "id",
                                    split.get(1)
                                )
                            )

                        "10" -> {
                        }
                        "11" ->                                             //砍价专区
                            Router.newIntent(activity)
                                .putString("productId", split[1])
                                .putString("type", "砍价商城")
                                .putString("into_type", "砍价区")
                                .to(ProductDetailsActivity::class.java)
                                .launch()

                        "12" -> {
                            //进入抢劵商品详情
                            run {
                                //优惠劵
                                startActivity(
                                    Intent(
                                        activity, CouponGrabProductDetailsCouponGrabArea::class.java
                                    ).putExtra(
                                        "id",
                                        split.get(1)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        })
        // 设置圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The outline clips the banner to a rounded rectangle with radius distance_7,
            // recomputed from the view's current size each time the outline is requested.
            banner!!
                .setOutlineProvider(object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(
                            0,
                            0,
                            view.width,
                            view.height,
                            resources.getDimensionPixelOffset(R.dimen.distance_7).toFloat()
                        )
                    }
                })
            banner!!.setClipToOutline(true)
        }
        // Carousel advances every 5000 ms once start() runs below.
        banner!!.setLoopTime(5000)
        // mFragmentList and mTitle must stay the same length and order, because getPageTitle looks
        // up the title by the same position as getItem.
        val mFragmentList: MutableList<Fragment> = ArrayList()
        val mTitle: MutableList<String> = mutableListOf("正在砍价中")
        mFragmentList.add(MyMallListFragment.startMY())
        if (line != null) {
            line!!.VG(true)
        }
        if (tabLayout != null) {
            tabLayout!!.VG(true)
        }
        mFragmentList.add(GetVolumeIngFragment())
        mTitle.addAll(mutableListOf("正在抢券中"))
        banner!!.start()
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, so a page's
        // onResume work runs each time it is selected.
        vp!!.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getCount(): Int {
                return mFragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTitle[position]
            }
        }
        // With two pages and a limit of 1, the page next to the current one is kept alive while
        // the current one is shown.
        vp!!.offscreenPageLimit = 1
        if (tabLayout != null) {
            // Takes tab labels from the adapter's page titles.
            tabLayout!!.setupWithViewPager(vp)
        }
    }

    override fun onResume() {
        super.onResume()
        //banner数据
        presenter!!.getMallBanner()
    }

    //创建实例
    companion object {
        fun getMys(): MallFragment {
            return MallFragment()
        }
    }

    /**
     * @param viewId 顶部按钮
     */
    @OnClick(R.id.ll_yh, R.id.ll_search, R.id.rl_mall_shoppingcart, R.id.ll_kanjia, R.id.ll_shangpin, R.id.ll_cx, R.id.ll_fujindian, R.id.ll_pt_shop)
    fun onViewClicked(viewId: View) {
        // Clicks within 1000 ms of the previous one are dropped, so one tap cannot open a screen
        // twice.
        if (DoubleClickUtil.isDoubleClick(1000)) return
        when (viewId.id) {
            R.id.ll_yh -> startActivity(
                Intent(
                    activity,
                    BarterAreaHome::class.java
                )
            )
            R.id.ll_search -> Router.newIntent(activity)
                .to(SearchTagActivity::class.java)
                .launch()
            // Without stored user info the cart button opens login instead, passing indexPage 1.
            R.id.rl_mall_shoppingcart -> {
                val userInfo = UserInfo.get()
                if (userInfo.getUserInfo() != null) Router.newIntent(activity)
                    .to(ShoppingCartActivity::class.java)
                    .launch()
                else Router.newIntent(activity)
                    .to(LoginActivity::class.java)
                    .putInt("indexPage", 1)
                    .launch()
            }
            R.id.ll_kanjia ->                  //砍价专区
                Router.newIntent(activity)
                    .putString("title", "砍价区")
                    .to(BargainingZoneActivity::class.java)
                    .launch()
            R.id.ll_shangpin -> Router.newIntent(activity)
                .putString("title", "品牌区")
                .to(MallSubActivity::class.java)
                .launch()
            R.id.ll_cx -> startActivity(
                Intent(
                    activity,
                    PromotionAreaHome::class.java
                )
            )
            R.id.ll_fujindian -> Router.newIntent(activity)
                .to(NearShopActivity::class.java)
                .launch()
            R.id.ll_pt_shop -> startActivity(
                Intent(
                    activity,
                    CouponGrabArea::class.java
                )
            )
            else -> {
            }
        }
    }

    override fun setShopCartNum(num: Int) {
        // INVISIBLE hides the badge but keeps its layout space; any nonzero count is shown as
        // plain text.
        if (num == 0) itemTvCircle!!.visibility = View.INVISIBLE
        else {
            //购物车数量
            itemTvCircle!!.visibility = View.VISIBLE
            itemTvCircle!!.text = num.toString()
        }
    }

    override fun setCatesData(data: List<CatesData>) {}
    override fun setBannerData(data: List<MallBannerBean>?) {
        // A null or empty reply keeps the banners already shown and leaves the cache unchanged.
        if (!data.isNullOrEmpty()) {
            mMallBannerList = data
            // Both lists are replaced together so click positions keep matching the shown images.
            val banners = data.map{ it.pic }.toList()
            mBannerList.clear()
            mBannerList.addAll(banners)
            mImageNetAdapter.notifyDataSetChanged()
            //本地缓存
            DiskCache.getInstance(activity)
                .put(
                    "mall_goods_list",
                    GsonUtils.toJson(data)
                )
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs without a LabelView custom view are left unchanged.
        val labelView = tab.customView as LabelView?
        if (labelView != null)
        // Selected tab text uses bg_ae; onTabUnselected switches back to tc3.
        labelView.setWordColor(ContextCompat.getColor(requireContext(), R.color.bg_ae))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val labelView = tab.customView as LabelView?
        if (labelView != null)
        labelView.setWordColor(ContextCompat.getColor(requireContext(), R.color.tc3))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    @Subscribe
    fun update(event: MallEvent) {
        // Posted MallEvent.UPDATE_SHOP_CART makes the presenter reload the badge count; other
        // MallEvent values are ignored.
        if (event == MallEvent.UPDATE_SHOP_CART) presenter?.getShopCartNum()
    }

    @Subscribe
    fun refreshLogin(event: Event) {
        // Reference comparison against Event.LOGIN; after login the cart badge is loaded.
        if (event === Event.LOGIN) presenter?.getShopCartNum()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so this fragment stops receiving events once
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun lazyLoadData() {}

}
