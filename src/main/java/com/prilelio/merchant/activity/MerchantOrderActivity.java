/*
 * Lists a shop's orders in five tabs, each a MerchantOrderListFragment for one status, with the
 * counts added to the tab titles. initView reads the shop id, builds the pager and wires up the
 * search bar. The inner adapter indexes titles and fragments together by position. After the pager
 * is built, the presenter is asked for order counts, which arrive in setShopOrderCount; an
 * UPDATE_SHOP_ORDER event repeats that request.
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
import com.prilelio.merchant.fragment.MerchantOrderListFragment;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MerchantOrderActivity extends BaseActivity<OrderPresenter> implements TabLayout.OnTabSelectedListener, OrderView {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tab_layout) TabLayout mTagLayout;
    @BindView(R.id.view_pager) LimitPagerView mViewPager;
    @BindView(R.id.v_status_bar) View vStatusBar;
    @BindView(R.id.ll_search) LinearLayout ll_search;

    private List<Fragment> fragments;
    private List<String> titles;

    private MyPagerAdapter pagerAdapter;
    /**
     * Null until initView sets it from the "shop_id" extra.
     */
    String shopid;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();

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
        return "我的订单";
    }

    @Override
    protected void initView() {
        super.initView();
        // Read here rather than in initData, and before initViewPager, which hands shopid to every
        // fragment and to getShopOrderCount.
        shopid=getIntent().getExtras().getString("shop_id");

        initViewPager();
        ll_search.setOnClickListener(v->{
            // A repeat tap reported by isDoubleClick(1000) is dropped.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // "MerchantOrder" is the type on which MerchantGoodsSearchActivity shows a
            // MerchantOrderListFragment.
            Router.newIntent(this)
                    .putString("type","MerchantOrder")
                    .putString("shopId",shopid)
                    .to(SearchTagActivity.class)
                    .launch();
        });
    }

    public void initViewPager() {
        // A missing "index" gives 0, which is the all-orders tab.
        int index = getIntent().getExtras().getInt("index");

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

        // Status strings run 0, 1, 2 and 3, then 7 for the refund tab; setShopOrderCount must add
        // its titles in this same order.
        titles.add("全部");
        fragments.add(MerchantOrderListFragment.newInstance("0",shopid));
        titles.add("待付款");
        fragments.add(MerchantOrderListFragment.newInstance("1",shopid));
        titles.add("待发货");
        fragments.add(MerchantOrderListFragment.newInstance("2",shopid));
        titles.add("已发货");
        fragments.add(MerchantOrderListFragment.newInstance("3",shopid));
        titles.add("退款售后");
        fragments.add(MerchantOrderListFragment.newInstance("7",shopid));

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // Attached only once; later calls just notify, so the pager re-reads the rebuilt lists.
        if (pagerAdapter==null){
            pagerAdapter=new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        }else {
            pagerAdapter.notifyDataSetChanged();
        }
        // The listener is added after the jump, so the initial tab is coloured by the direct
        // onTabSelected call below.
        mViewPager.setCurrentItem(index);
        mTagLayout.addOnTabSelectedListener(this);

        //手动设置当前选中标签的颜色
        TabLayout.Tab tab = mTagLayout.getTabAt(index);
        if (tab != null) {
            onTabSelected(tab);
        }

        // The result comes back later; setShopOrderCount replaces the plain titles once the counts
        // arrive.
        getP().getShopOrderCount(shopid);
    }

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
            // Hash-based ids keep a rebuilt fragment from being matched to the one it replaced at
            // the same position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page counts as changed on notifyDataSetChanged, so new titles and rebuilt
            // fragments are picked up.
            return POSITION_NONE;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a LabelView custom view keep their colour.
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
            // Puts the normal text colour back on the tab that loses the selection.
            view.setWordColor(ContextCompat.getColor(this, R.color.tex_40));
        }
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void setShopsCount(JSONObject data) {

    }

    @Override
    public void setShopOrderCount(JSONObject data) {
        // The keys are read from the top level of data, not from a nested object. filter_2 = 4
        // shows as "待发货(4)"; filter_7 counts the refund tab (status "7").
        if (titles!=null&&pagerAdapter!=null){
            // Five titles for five fragments, so getPageTitle stays aligned with the fragments by
            // position.
            titles.clear();
            titles.add("全部("+data.getInteger("filter_0")+")");
            titles.add("待付款("+data.getInteger("filter_1")+")");
            titles.add("待发货("+data.getInteger("filter_2")+")");
            titles.add("已发货("+data.getInteger("filter_3")+")");
            titles.add("退款售后("+data.getInteger("filter_7")+")");
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Other MallEvent values are ignored; only a shop-order update refreshes the counts.
     */
    @Subscribe public void update(MallEvent e) {
        if(e==MallEvent.UPDATE_SHOP_ORDER) {
            getP().getShopOrderCount(shopid);
        }
    }
}
