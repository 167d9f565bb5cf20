/*
 * Shows one shop's goods as swipeable tabs: an all-goods tab, plus one tab for each second-level
 * category that has subcategories of its own. initView reads shopId from the intent extras and
 * asks the presenter for the categories and the shop info. setGoodsCates rebuilds the titles and
 * fragments lists, then initViewPager attaches the adapter or refreshes it. setShopInfo puts the
 * shop name into the title view, and the tab listeners recolour each tab's label when it is
 * selected or unselected.
 */
package com.prilelio.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import com.prilelio.im.BaseActivity;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.mall.fragment.MallListFragment2;
import com.prilelio.mall.presenter.StorePresenter;
import com.prilelio.mall.view.StoreView;
import com.prilelio.merchant.entity.GoodsCatesBean;
import com.prilelio.merchant.entity.ShopInfoBean;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity<StorePresenter> implements TabLayout.OnTabSelectedListener,StoreView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab_layout)
    TabLayout        mTagLayout;
    @BindView(R.id.view_pager)
    LimitPagerView   mViewPager;
    private MyPagerAdapter    pagerAdapter;
    String shopId;

    private List<Fragment> fragments;
    private List<String>   titles;

    @Override
    protected void initView() {
        super.initView();
        // Expects the intent to carry extras with shopId; both requests below use it.
        shopId = getIntent().getExtras().getString("shopId");
        getP().getGoodsCates(shopId);
        getP().getShopInfo(shopId);
    }

    @Override
    protected String title() {
        // A title passed in the extras wins; otherwise the fixed default is used.
        String title = getIntent().getExtras().getString("title");
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return "我的店铺";
    }

    @Override
    public StorePresenter newP() {
        return new StorePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public void initViewPager() {

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);

        // The adapter is created once; later category loads only notify it, and because
        // getItemPosition returns POSITION_NONE, every page is rebuilt.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        mTagLayout.addOnTabSelectedListener(this);
        // 首个标签设为选中颜色
        if (mTagLayout.getTabAt(0) != null) {
            // Colours the first tab directly so it shows the selected colour from the start.
            onTabSelected(mTagLayout.getTabAt(0));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Tabs without a custom LabelView are left as they are.
        LabelView customView = (LabelView) tab.getCustomView();
        if (customView == null) return;

        customView.setWordColor(ContextCompat.getColor(this, R.color.tex_40));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LabelView customView = (LabelView) tab.getCustomView();
        if (customView == null) return;
        customView.setWordColor(ContextCompat.getColor(this, R.color.bg_ae));
    }

    /**
     * Reads the activity's fragments and titles lists, so setGoodsCates must fill them before the
     * adapter is attached.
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
            // Ties each page's id to its fragment object rather than its position, so a rebuilt
            // list with new fragments gets new ids.
            return fragments.get(position).hashCode();
        }
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }


    @Override
    public void setGoodsCates(List<GoodsCatesBean> data) {
        // The same lists are cleared and refilled, so the existing adapter sees the new contents
        // when notified.
        if (titles == null) {
            titles = new ArrayList<>();
        } else {
            titles.clear();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        titles.add("全部");
        fragments.add(MallListFragment2.Companion.newInstance(2, "", "",shopId,"0"));
        for (GoodsCatesBean bean : data) {
            List<GoodsCatesBean.ChildBeanX> child = bean.getChild();
            if (child != null && child.size() > 0) {
                for (GoodsCatesBean.ChildBeanX childBeanX : child) {
                    List<GoodsCatesBean.ChildBeanX.ChildBean> grandChild = childBeanX.getChild();
                    // Only second-level categories with a non-empty child list become tabs. For
                    // example, a top category with child A (two subcategories) and child B (none)
                    // gives the tabs "all" and A.
                    if(grandChild != null && grandChild.size() > 0){
                        titles.add(childBeanX.getCate_name());
                        fragments.add(MallListFragment2.Companion.newInstance(2, "" + childBeanX.getId(), "",shopId,"0"));
                    }
                }

            }
        }
        initViewPager();
    }

    @Override
    public void setShopInfo(ShopInfoBean data) {
        // Replaces the title text with the shop's name once it arrives.
        title.setText(data.getShop_name());
    }
}
