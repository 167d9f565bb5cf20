/*
 * Shows a shop's goods in four tabbed pages, each a MerchantGoodsListFragment for one status
 * filter, with the per-tab counts added to the titles. initData reads the shop id from the intent
 * and builds the pager. The titles and fragments lists are shared by index with the inner adapter,
 * so they must stay the same length and in the same order. After the pager is built, the presenter
 * is asked for counts and setShopsCount rewrites the titles; an UPDATE_GOODS_LIST event repeats
 * that request. The search bar opens SearchTagActivity for goods in this shop.
 */
package com.prilelio.merchant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.mall.activity.SearchTagActivity;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.presenter.OrderPresenter;
import com.prilelio.mall.view.OrderView;
import com.prilelio.merchant.fragment.MerchantGoodsListFragment;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MerchantGoodsListActivity extends BaseActivity<OrderPresenter> implements TabLayout.OnTabSelectedListener, OrderView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tab_layout) TabLayout mTagLayout;
    @BindView(R.id.view_pager) LimitPagerView mViewPager;
    @BindView(R.id.v_status_bar) View vStatusBar;
    @BindView(R.id.ll_search) LinearLayout ll_search;

    private List<Fragment> fragments;
    private List<String> titles;

    private MyPagerAdapter pagerAdapter;
    /**
     * Starts empty and is filled in initData from the "shop_id" extra; every fragment and every
     * count request uses it.
     */
    String shopid="";

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // Must run before initViewPager, which passes shopid into each fragment and into
        // getShopsCount.
        shopid=getIntent().getExtras().getString("shop_id");
        initViewPager();

    }

    @Override
    public OrderPresenter newP() {
        return new OrderPresenter();
    }



    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected String title() {
        return "商品管理";
    }

    @Override
    protected void initView() {
        super.initView();

        ll_search.setOnClickListener(v->{
            // A repeat tap reported by isDoubleClick(1000) is dropped, so one tap opens one search
            // screen.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // "MerchantGoods" is the type value that MerchantGoodsSearchActivity checks before it
            // shows a goods list for the given shop id.
            Router.newIntent(this)
                    .putString("type","MerchantGoods")
                    .putString("shopId",shopid)
                    .to(SearchTagActivity.class)
                    .launch();

        });
    }

    public void initViewPager() {
        // Bundle.getInt gives 0 when "index" is absent, so the first tab opens; the intent must
        // still carry extras.
        int index = getIntent().getExtras().getInt("index");
        // Clearing the existing lists lets a second call rebuild the tabs from scratch without
        // duplicating them.
        if (titles==null){
            titles=new ArrayList<>();
        }else {
            titles.clear();
        }
        if (fragments==null){
            fragments=new ArrayList<>();
        }
        else {
            fragments.clear();
        }
        titles.add("出售中");
        // Tab order differs from filter order: the tabs use filters 1, 3, 2 and 4, and
        // setShopsCount reads filter_1, filter_3, filter_2 and filter_4 in that same tab order.
        fragments.add(MerchantGoodsListFragment.newInstance(shopid,1,""));
        titles.add("已售罄");
        fragments.add(MerchantGoodsListFragment.newInstance(shopid,3,""));
        titles.add("已下架");
        fragments.add(MerchantGoodsListFragment.newInstance(shopid,2,""));
        titles.add("草稿箱");
        fragments.add(MerchantGoodsListFragment.newInstance(shopid,4,""));

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // The adapter is attached only once; on later calls notifyDataSetChanged makes the pager
        // re-read the rebuilt lists.
        if (pagerAdapter==null){
            pagerAdapter=new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        }else {
            pagerAdapter.notifyDataSetChanged();
        }
        // setCurrentItem runs before this activity is added as the tab listener, so the starting
        // tab gets no callback; onTabSelected is called directly below to colour it.
        mViewPager.setCurrentItem(index);
        mTagLayout.addOnTabSelectedListener(this);

        //手动设置当前选中标签的颜色
        TabLayout.Tab tab = mTagLayout.getTabAt(index);
        if (tab != null) {
            onTabSelected(tab);
        }

        // The counts come back later through setShopsCount, which replaces the plain titles built
        // above.
        getP().getShopsCount(shopid);


    }

    /**
     * Reads the outer titles and fragments lists by position on every call and holds no copy of
     * its own.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the fragment's hash instead of its position, so fragments created by a later
            // initViewPager get ids that differ from the ones they replace.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes the pager treat each page as changed on
            // notifyDataSetChanged and fetch it again, which is how new count titles and rebuilt
            // fragments show up.
            return POSITION_NONE;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only tabs whose custom view is a LabelView are recoloured; a tab with no custom view is
        // skipped.
        LabelView view = (LabelView) tab.getCustomView();
        if (view == null) {
            return;
        }
        view.setWordColor(ContextCompat.getColor(this, R.color.bg_ae));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView view = (LabelView) tab.getCustomView();
        if (view != null) {
            view.setWordColor(ContextCompat.getColor(this, R.color.tex_40));
        }
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void setShopsCount(JSONObject data) {
        // Both must already exist, so a count response that arrives before initViewPager is
        // ignored.
        if (titles!=null&&pagerAdapter!=null){
            titles.clear();
            // The counts sit under the nested "good_count" object. With filter_1 = 12, the first
            // tab reads "出售中(12)". An absent key gives null, which the concatenation writes out as
            // text.
            JSONObject jsonObject =data.getJSONObject("good_count");
            titles.add("出售中("+jsonObject.getInteger("filter_1")+")");
            titles.add("已售罄("+jsonObject.getInteger("filter_3")+")");
            titles.add("已下架("+jsonObject.getInteger("filter_2")+")");
            titles.add("草稿箱("+jsonObject.getInteger("filter_4")+")");
            // Only the titles are rebuilt and the four fragments stay. The list stays at four
            // entries so that titles.get still matches the fragments by position.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setShopOrderCount(JSONObject data) {

    }

    /**
     * Other MallEvent values are ignored; only a goods-list update refreshes the counts.
     */
    @Subscribe public void update(MallEvent e) {
        if(e==MallEvent.UPDATE_GOODS_LIST) {
            getP().getShopsCount(shopid);
        }
    }
}
