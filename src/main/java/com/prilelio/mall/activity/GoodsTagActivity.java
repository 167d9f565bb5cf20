/*
 * Shows goods in tabbed pages: one page for all goods and one per category returned by the
 * presenter. initData reads the title extra and asks the presenter for categories. setAllCates
 * hands the result to initViewPager, which rebuilds the title and fragment lists and then attaches
 * or refreshes the pager adapter. The activity also listens for tab changes and recolours each
 * tab's LabelView to mark the selected one.
 */
package com.prilelio.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import com.prilelio.im.BaseActivity;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.mall.entity.CatesData;
import com.prilelio.mall.fragment.MallListFragment2;
import com.prilelio.mall.presenter.GoodsTagPresenter;
import com.prilelio.mall.view.GoodsTagView;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsTagActivity extends BaseActivity<GoodsTagPresenter> implements TabLayout.OnTabSelectedListener
        ,GoodsTagView
{
    @BindView(R.id.tab_layout)
    TabLayout mTagLayout;
    @BindView(R.id.view_pager)
    LimitPagerView mViewPager;

    private List<String> titles;
    private List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;

    /**
     * Title extra from the launching intent; it is also passed to the all-goods page.
     */
    String title;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras() must be non-null here, so the launching intent has to carry extras.
        title = getIntent().getExtras().getString("title");
        getP().getAllCates();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected String title() {
        // Read again here so the toolbar title does not depend on initData having run; an empty or
        // missing title falls back to "商品".
        title = getIntent().getExtras().getString("title");
        return !TextUtils.isEmpty(title) ? title : "商品";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public GoodsTagPresenter newP() {
        return new GoodsTagPresenter();
    }

    public void initViewPager(List<CatesData> catesDataList) {
        // The lists are created once and cleared on later calls, so a reload replaces every page
        // instead of appending to them.
        if (titles == null)
            titles = new ArrayList<>();
        else
            titles.clear();
        if (fragments == null)
            fragments = new ArrayList<>();
        else
            fragments.clear();

        // Page 0 is always the all-goods page, which receives "0" and this activity's title. Each
        // category follows with its id as text and an empty string in that place.
        titles.add("全部");
        fragments.add(MallListFragment2.Companion.newInstance(2, "0", title, "", "0"));
        for (CatesData catesData : catesDataList) {
            titles.add(catesData.getCate_name());
            fragments.add(MallListFragment2.Companion.newInstance(2, catesData.getId()+"", "", "","0"));
        }
        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this,    R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // The adapter is created and linked to the tabs only once. Later category loads just
        // notify it, and because getItemPosition returns POSITION_NONE every page is rebuilt.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        }else pagerAdapter.notifyDataSetChanged();
        mTagLayout.addOnTabSelectedListener(this);

        // The tabs already exist when the listener is added, so the first tab is coloured directly
        // instead of waiting for a selection event.
        TabLayout.Tab tab = mTagLayout.getTabAt(0);
        if (tab != null) onTabSelected(tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom LabelView are skipped, so the colour change only applies where one
        // was set.
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView == null) return;
        labelView.setWordColor(ContextCompat.getColor(this, R.color.bg_ae));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView != null)
            labelView.setWordColor(ContextCompat.getColor(this, R.color.tex_40));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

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

        /**
         * Using the fragment's hash gives every fragment instance its own id instead of reusing
         * the position as the id.
         */
        @Override
        public long getItemId(int position) {
            return fragments.get(position).hashCode();
        }

        /**
         * POSITION_NONE marks every existing page as changed, so notifyDataSetChanged recreates
         * them all from the new lists.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void setAllCates(List<CatesData> catesDataList) {
        initViewPager(catesDataList);
    }
}
