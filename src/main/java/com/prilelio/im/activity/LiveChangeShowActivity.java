/*
 * Shows live rooms as full-screen vertical pages, starting with the room passed as JSON in the
 * "LiveBean" extra. The rooms that follow are fetched from the presenter for the category id, city
 * and cached lat/lng. setLiveData fills aliveDataList, which DummyAdapter pages through, and a
 * parallel fragments list of LiveShowFragment instances. onPageSelected walks that list to start
 * the shown page's video and stop the rest. Reaching the last page after a full response requests
 * the next page.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.DummyAdapter;
import com.prilelio.im.presenter.LivePresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.view.LiveView;
import com.prilelio.im.widget.VerticalViewPager;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.BannerBean;
import com.prilelio.live.mvp.fragment.LiveShowFragment;
import com.prilelio.lpUtils.utils.LogUtils;
import com.netease.nim.demo.main.model.LiveBean;

import java.util.ArrayList;
import java.util.List;

public class LiveChangeShowActivity extends BaseActivity<LivePresenter> implements LiveView {
    private VerticalViewPager verticalViewPager;
    private DummyAdapter mDummyAdapter;
    private List<LiveBean> aliveDataList;
    private List<Fragment> fragments;
    private int page = 1;
    /**
     * Set only when the last response held exactly 10 rooms, and cleared as soon as the next page
     * is requested, so scrolling does not send the same request twice.
     */
    private boolean isloadmore = false;
    private int id;
    private String mCity;
    private LiveBean mSelectedLiveBean;


    @Override
    public void initData(Bundle savedInstanceState) {
        aliveDataList = new ArrayList<>();
        verticalViewPager = findViewById(R.id.verticalviewpager);
        fragments = new ArrayList<>();
        mDummyAdapter = new DummyAdapter(getSupportFragmentManager(), aliveDataList);
        verticalViewPager.setAdapter(mDummyAdapter);
        verticalViewPager.setPageMargin(0);
        verticalViewPager.setOffscreenPageLimit(0);
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: the selected room plus 10 fetched rooms gives 11 fragments, so
                // selecting position 10 requests page 2 if isloadmore is set.
                if ((fragments.size() == position + 1) && isloadmore) {
                    page++;
                    isloadmore = false;
                    getP().getLiveDataNew(page, id, mCity, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"),"");
                }
                try {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof LiveShowFragment) {
                            LiveShowFragment fragment = (LiveShowFragment) fragments.get(i);
                            // Fragments whose mVideoView is still null are skipped, so a page
                            // whose video view is not yet created is neither started nor stopped.
                            if (fragment.mVideoView != null) {
                                if (position == i) {
                                    fragment.mVideoView.start();
                                } else {
                                    fragment.mVideoView.stopPlayback();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        page = 1;
        // The category id defaults to 1 when the extra is missing, and the city falls back to a
        // fixed name when the cache has none.
        id = getIntent().getIntExtra("id", 1);
        mCity = DiskCache.getInstance(context).get("city");
        mSelectedLiveBean = new Gson().fromJson(getIntent().getStringExtra("LiveBean"),LiveBean.class);
        if (CheckTools.isEmpty(mCity)) {
            mCity = "杭州市";
        }
        getP().getLiveDataNew(page, id, mCity, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"),"");
    }

    @Override
    public LivePresenter newP() {
        // requestWindowFeature only takes effect before the content view is set, so this window
        // setup relies on newP being called ahead of that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return new LivePresenter();
    }

    @Override
    public void setLiveData(AliveBean data) {
        if (data == null) {
            data = new AliveBean();
        }
        if (data.getData() == null) {
            data.setData(new ArrayList<>());
        }
        List<LiveBean> datas = data.getData();
        // Exactly 10 rooms marks that more may follow; the count is taken before the selected room
        // is filtered out.
        if (datas != null && datas.size() == 10) {
            isloadmore = true;
        } else {
            isloadmore = false;
        }
        try {
            // The first page always starts with the selected room, given position 1, ahead of the
            // fetched rooms.
            if (page == 1) {
                aliveDataList.clear();
                mSelectedLiveBean.position = 1;
                aliveDataList.add(mSelectedLiveBean);
                fragments.add(LiveShowFragment.newInstance(mSelectedLiveBean));
            }
            if (datas != null && datas.size() > 0) {
                for(int f=0;f<datas.size();f++){
                    // Items from the same room as the selected one get no extra entry or fragment, so that
                    // room is not shown as a second page.
                    if(datas.get(f)!=null&&!mSelectedLiveBean.getRoom().equals(datas.get(f).getRoom())){
                        aliveDataList.add(datas.get(f));
                        fragments.add(LiveShowFragment.newInstance(datas.get(f)));
                    }
                }
            }
        } catch (Exception e) {

        }
        LogUtils.e("11111111``````````````````");
        // The adapter is notified even when building the lists threw, since any exception in the
        // block above is caught and dropped.
        mDummyAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBannerData(BannerBean data) {

    }

    @Override
    protected String title() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_live_list;
    }
}
