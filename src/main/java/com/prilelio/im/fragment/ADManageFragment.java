/*
 * Shows a group's ads in three tabs, one for each status title. initData fills the parallel titles
 * and fragments lists with a GroupAdFragment per tab, all built from groupID. It then gives the
 * pager an adapter that reads both lists by position and links the tab layout to the pager.
 * setGroupID has to be called before initData, because the id is only read when the pages are
 * created.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import aom.ju.ss.R;

import butterknife.BindView;

import com.prilelio.im.fragment.mine.GroupAdFragment;
import com.prilelio.im.presenter.ADPresenter;

import im.unicolas.trollbadgeview.FragmentPagerAdapter;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ADManageFragment extends BaseFragment<ADPresenter> {

    @BindView(R.id.view_pager)
    LimitPagerView mViewPager;

    @BindView(R.id.tab_layout)
    TabLayout mTagLayout;


    /**
     * Parallel to fragments: the title at index i labels the page at index i. getPageTitle indexes
     * this list by the adapter's position, which is based on fragments.size().
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private String groupID;

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.ad_manage_fragment;
    }

    @Override
    public ADPresenter newP() {
        return new ADPresenter();
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titles.add("待审核");
        titles.add("已通过");
        titles.add("未通过");

        // The second argument, 0, 1 or 2, follows the order of the titles added above, so each
        // page lines up with its tab label.
        fragments.add(GroupAdFragment.newInstance(groupID, 0, -1, 1));
        fragments.add(GroupAdFragment.newInstance(groupID, 1, -1, 1));
        fragments.add(GroupAdFragment.newInstance(groupID, 2, -1, 1));

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getAppContext(), com.prilelio.im.R.color.bg_ae));
        mTagLayout.setIndicatorWidth(45);
        mTagLayout.setSelectedTabIndicatorHeight(5);
        // The page count comes from fragments. Adding a page without a matching title would make
        // getPageTitle go out of bounds.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
        });
        // Linked after setAdapter, so the tab layout is attached to a pager that already has its
        // pages and titles.
        mTagLayout.setupWithViewPager(mViewPager);

    }
}
