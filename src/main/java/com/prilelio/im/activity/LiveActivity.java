/*
 * Hosts a pager with a single LiveFragment1 page under a status-bar view styled by ImmersionBar,
 * and reads a VideoBean from the "data" intent extra. initView builds the page list and the
 * adapter through initViewPager. initViewPager can run again to swap in a fresh fragment: it
 * reuses the same list and adapter, and the adapter's POSITION_NONE answers and hashCode-based ids
 * let the new instance take the old one's place on notifyDataSetChanged.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.presenter.mine.RechargePresenter;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.live.mvp.fragment.LiveFragment1;
import com.netease.nim.demo.main.model.VideoBean;

import im.unicolas.trollbadgeview.LimitPagerView;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BaseActivity {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private LimitPagerView mViewPager;
    /**
     * Shared with MyPagerAdapter, which reads pages, count and ids straight from this list.
     */
    private List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;
    private VideoBean mVideoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        // 设置标题
        setToolBarTitle("");
    }

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mVideoBean = (VideoBean) getIntent().getSerializableExtra("data");
        mViewPager = findViewById(R.id.view_pager);
        initViewPager();
    }

    /**
     * The list is cleared rather than replaced so the adapter keeps reading the same object; the
     * adapter is set on the pager only once, and later calls just notify it.
     */
    public void initViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        fragments.add(new LiveFragment1());

        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected int bgColor() {
        // Resources here are named through com.prilelio.im.R because the imported R is
        // aom.ju.ss.R.
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_live_home;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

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
        public long getItemId(int position) {
            // Uses the fragment instance's hashCode, so a new LiveFragment1 from a repeat
            // initViewPager call generally gets a different id from the one it replaces.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
