/*
 * Builds the "mine" screen as a tabbed ViewPager. initData reads the stored user id and asks the
 * presenter for the apply status. setApplyStatus then rebuilds the titles and fragments lists with
 * one "个人中心" (personal center) page backed by MineFragment.startmy(), and initViewPager attaches
 * or refreshes the adapter. MyPagerAdapter reads those two lists directly, so they must stay the
 * same length and in matching order. Tab text uses bg_ae when selected and tex_40 otherwise.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.SpreadCreditGoodBean;
import com.prilelio.im.presenter.MainPresenter;
import com.prilelio.im.view.MainActivityView;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.merchant.entity.ApplyEntity;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewMineFragment extends BaseFragment<MainPresenter> implements TabLayout.OnTabSelectedListener, MainActivityView {

    /**
     * Empty string when no "user_id" is stored; it is still passed to getApplyStatus.
     */
    private String mUserId = "";

    @BindView(R.id.view_pager)
    LimitPagerView mViewPager;

    @BindView(R.id.tab_layout)
    TabLayout mTagLayout;

    private MyPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;


    @Override
    public void initData(Bundle savedInstanceState) {
        mUserId = SharedPref.getInstance(getAppContext()).getString("user_id", "");
        getP().getApplyStatus(mUserId);
    }

    @Override
    public void setUserOrderCount(JSONObject data) {

    }

    @Override
    public void setLiveData(AliveBean data) {

    }

    @Override
    public void setSpreadCreditGoods(List<SpreadCreditGoodBean> data) {

    }

    @Override
    public void setApplyStatus(ApplyEntity applyStatus) {
        // The lists are created once and cleared afterwards, so the adapter keeps reading the same
        // list objects across repeated status callbacks.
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
        titles.add("个人中心");

        fragments.add(MineFragment.startmy());

        initViewPager();
    }


    /**
     * The adapter is created and linked to the TabLayout only on the first call. Later calls just
     * notify it, and because getItemPosition returns POSITION_NONE, the pager rebuilds its pages
     * from the refreshed lists.
     */
    public void initViewPager() {
        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), com.prilelio.im.R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);

        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            //设置TabLayout
            mTagLayout.setupWithViewPager(mViewPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        mTagLayout.addOnTabSelectedListener(this);
        // Tab 0 is styled directly so the first page shows the selected colour without waiting for
        // a selection event. A null tab, as with no pages, is skipped.
        TabLayout.Tab tab = mTagLayout.getTabAt(0);
        if (tab != null) {
            onTabSelected(tab);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs whose custom view is not a LabelView set are left unstyled.
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView == null) return;
        labelView.setWordColor(ContextCompat.getColor(getContext(), com.prilelio.im.R.color.bg_ae));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView != null) {
            labelView.setWordColor(ContextCompat.getColor(getContext(), com.prilelio.im.R.color.tex_40));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_newmine;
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
            // Uses the fragment's hashCode as its id, so a fresh MineFragment instance after a
            // rebuild gets a different id from the one it replaces.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells ViewPager that every existing page is gone, so
            // notifyDataSetChanged discards and re-creates them all.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
