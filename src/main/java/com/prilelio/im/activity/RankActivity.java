/*
 * Shows a two-tab screen titled "社圈" whose ViewPager pages are a RankingFragment and a
 * NearGroupFragment, linked to the TabLayout so the tab titles come from the adapter. initData
 * builds the pager adapter the first time and then opens the tab given by the "position" extra; no
 * presenter is created.
 */
package com.prilelio.im.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aom.ju.ss.R;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.fragment.NearGroupFragment;
import com.prilelio.im.fragment.RankingFragment;

public class RankActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTagLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private FragmentPagerAdapter pagerAdapter;
    private int position;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected String title() {
        return "社圈";
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.act_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).init();
        toolbar.setBackgroundResource(com.prilelio.im.R.drawable.tn_button_shape9);

        // The adapter and tab linkage are set up only once; on a later call with an existing
        // adapter, the pager is only told to refresh.
        if (pagerAdapter==null){
            pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager())  {
                @Override
                public Fragment getItem(int position) {
                    // Position 0 is the popularity tab, and every other position (only 1, since
                    // getCount returns 2) yields the nearby-groups fragment. The titles follow the
                    // same split.
                    if (position == 0){
                        return new RankingFragment();
                    }
                    return new NearGroupFragment();
                }

                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return position == 0 ? "人气群" : "附近群";
                }
            };
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        }else {
            pagerAdapter.notifyDataSetChanged();
        }

        // Defaults to 0, the first tab, when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
        mViewPager.setCurrentItem(position);

    }

    /**
     * Returning null leaves the activity without a presenter.
     */
    @Override
    public Object newP() {
        return null;
    }
}
