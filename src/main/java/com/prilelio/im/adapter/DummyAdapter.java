/*
 * Pager adapter that creates one LiveShowFragment for each LiveBean in the given list, and only
 * the current page is resumed. Because getItemPosition returns POSITION_NONE, every page is
 * rebuilt on notifyDataSetChanged. Page titles are always empty.
 */
package com.prilelio.im.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilelio.live.mvp.fragment.LiveShowFragment;
import com.netease.nim.demo.main.model.LiveBean;

import java.util.List;

public class DummyAdapter extends FragmentStatePagerAdapter {

    private List<LiveBean> dataList;

    public DummyAdapter(FragmentManager fm,  List<LiveBean> dataList) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.dataList = dataList;
    }

    @Override
    public Fragment getItem(int position) {
        return LiveShowFragment.newInstance(dataList.get(position));
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager throw away and recreate its fragments whenever the data set changes.
        return POSITION_NONE;
    }


    /**
     * 返回假的标题
     * @param position
     * @return
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
