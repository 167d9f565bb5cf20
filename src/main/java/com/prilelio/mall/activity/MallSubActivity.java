/*
 * Shows mall goods categories as tabs over a pager of product-list fragments. initView first
 * builds the tabs from the categories cached on disk under "mall_goods_cates", then asks the
 * presenter to fetch them. Fetched categories come back through setCatesData, which rebuilds the
 * shared titles and fragments lists that the inner adapter reads by position. Tab listener
 * callbacks switch each tab's custom label between a selected and an unselected text colour.
 */
package com.prilelio.mall.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.SpUtils;
import com.prilelio.mall.entity.CatesData;
import com.prilelio.mall.fragment.MallListFragment2;
import com.prilelio.mall.presenter.MallSubPresenter;
import com.prilelio.mall.view.MallSubView;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MallSubActivity extends BaseActivity<MallSubPresenter> implements MallSubView, TabLayout.OnTabSelectedListener {
    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;

    /**
     * Created on the first initViewPager call and reused afterwards, so later category loads only
     * refresh it.
     */
    private MyPagerAdapter pagerAdapter;
    /**
     * Kept index-aligned with fragments: entry i is the tab title for page i.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the bound status-bar placeholder view so the layout sits below the system status
        // bar.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // Appending "" turns a missing "title" extra into the text "null" rather than passing
        // null.
        setToolBarTitle(getIntent().getStringExtra("title") + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_sub;
    }

    @Override
    public MallSubPresenter newP() {
        return new MallSubPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected void initView() {
        super.initView();
        mViewPager = findViewById(R.id.view_pager);
        mTagLayout = findViewById(R.id.tab_layout);

        // Show cached categories first, then refresh from the presenter
        List<CatesData> lists = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("mall_goods_cates"), CatesData.class);
        if (lists != null && lists.size() > 0) {
            initViewPager(lists);
        }
        // Runs even when the cache was used, so the cached tabs are replaced once fresh data
        // arrives.
        getP().getCates();
    }

    /**
     * Clears and refills the existing lists instead of replacing them, because the adapter reads
     * these same list objects.
     */
    public void initViewPager(List<CatesData> data) {
        if (titles == null)
            titles = new ArrayList<>();
        else
            titles.clear();
        if (fragments == null)
            fragments = new ArrayList<>();
        else
            fragments.clear();

        titles.add("全部");
        // The leading tab always exists and uses category id "0", so the pager is never empty.
        fragments.add(MallListFragment2.Companion.newInstance(1, "0", "", "", "0"));

        LogUtils.e("ReviewStatus" + SpUtils.getString("ReviewStatus"));
        LogUtils.e("ReviewStatus");
        Log.e("ReviewStatus", "initViewPager: " + SpUtils.getString("ReviewStatus"));
        for (CatesData cates : data) {

            // When the stored review status is "1" the loop stops before adding any category,
            // leaving only the first tab; for example three categories still give one page.
            if (SpUtils.getString("ReviewStatus").equals("1")) {
                break;
            }
            titles.add(cates.getCate_name());
            fragments.add(MallListFragment2.Companion.newInstance(1, cates.getId() + "", "", "", "0"));
        }

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getAppContext(), R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // Only the first call attaches the adapter and links tabs to the pager; later calls just
        // notify the existing adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        mTagLayout.addOnTabSelectedListener(this);
        // Applies the selected colour to tab 0 by hand, since adding the listener does not by
        // itself colour a tab that is already shown.
        TabLayout.Tab tabAt = mTagLayout.getTabAt(0);
        if (tabAt != null)
            onTabSelected(tabAt);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are left unchanged.
        LabelView view = (LabelView) tab.getCustomView();
        if (view == null) {
            return;
        }
        view.setWordColor(ContextCompat.getColor(getAppContext(), R.color.bg_ae));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView view = (LabelView) tab.getCustomView();
        if (view != null) {
            view.setWordColor(ContextCompat.getColor(getAppContext(), R.color.tex_40));
        }
    }

    @Override
    public void setCatesData(List<CatesData> data) {
        // Empty or null results keep whatever tabs are already shown, such as the cached ones.
        if (data != null && data.size() > 0) {
            initViewPager(data);
        }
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
            // Ids follow the fragment instance rather than its position, so a rebuilt list yields
            // new ids at the same positions.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as no longer present, so notifyDataSetChanged makes the pager
            // drop and re-add all pages.
            return POSITION_NONE;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
