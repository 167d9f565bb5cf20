/*
 * Shows live rooms in a vertical pager, one page per room, and loads them from LivePresenter in
 * pages. setLiveData appends each response to aliveDataList, which DummyAdapter was built with,
 * and adds one LiveShowFragment per room to fragments. When the user swipes onto the last loaded
 * room and the previous response was full, onPageSelected requests the next page. A static field
 * points at the running instance and is cleared when that instance is destroyed.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.DummyAdapter;
import com.prilelio.im.presenter.LivePresenter;
import com.prilelio.im.view.LiveView;
import com.prilelio.im.widget.VerticalViewPager;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.BannerBean;
import com.prilelio.live.mvp.fragment.LiveShowFragment;
import com.netease.nim.demo.main.model.LiveBean;

import java.util.ArrayList;
import java.util.List;

/*
* 直播间*/

public class LivingActivity extends BaseActivity<LivePresenter> implements LiveView {

    /**
     * Rooms handed to DummyAdapter. It grows with every page and is cleared only when a page-1
     * response arrives.
     */
    private List<LiveBean> aliveDataList;
    /**
     * One LiveShowFragment per loaded room. In this class it is read only for its size, to detect
     * when the last room is selected.
     */
    private List<Fragment> fragments;
    private DummyAdapter mDummyAdapter;
    private int page = 1;
    /**
     * True only when the last response held exactly 10 rooms. It is reset to false as soon as the
     * next page is requested, so selecting the last room again cannot send a duplicate request.
     */
    private boolean isloadmore = false;
    /**
     * Static reference to the current LivingActivity, set in initData.
     */
    public static Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.layout_live_list;
    }


    @Override
    public void initData(Bundle savedInstanceState){
        Log.e("11111111", "LivingActivity_______initData");
        activity = this;
        VerticalViewPager verticalViewPager = findViewById(R.id.verticalviewpager);
        aliveDataList = new ArrayList<>();
        fragments = new ArrayList<>();
        mDummyAdapter = new DummyAdapter(getSupportFragmentManager(), aliveDataList);
        verticalViewPager.setAdapter(mDummyAdapter);
        verticalViewPager.setPageMargin(0);
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 滑到最后一页时加载下一页
                if (fragments.size() == position+1 && isloadmore){
                    page ++;
                    isloadmore = false;
                    getP().getKeepAlives(page);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        page = 1;
        getP().getKeepAlives(page);
    }

    @Override
    public LivePresenter newP() {
        // Creating the presenter also switches the window to no-title fullscreen mode.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return new LivePresenter();
    }
    @Override
    protected String title() {
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points at this instance, so destroying an older
        // instance does not wipe a newer one.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    public void setBannerData(BannerBean mIndexBean) {

    }

    @Override
    public void setLiveData(AliveBean mLiveBean) {
        Log.e("11111111", "LivingActivity_______setLiveData");
        // A null response becomes an empty bean with an empty list. The code below then runs
        // normally, with isloadmore false.
        if (mLiveBean == null)
            mLiveBean = new AliveBean();
            if (mLiveBean.getData() == null)
                mLiveBean.setData(new ArrayList<LiveBean>());
            List<LiveBean> dataBeen = mLiveBean.getData();
            isloadmore = dataBeen != null && dataBeen.size() == 10;
            if (page == 1){
                aliveDataList.clear();
            }
            if (dataBeen != null && dataBeen.size() > 0){
                aliveDataList.addAll(dataBeen);
                for (int i = 0; i < dataBeen.size(); i++){
                    // Only the first room of each response gets position set to 1.
                    if (i == 0){
                        dataBeen.get(i).position = 1;
                    }
                    // Fragments are appended in the same order as the rooms added to aliveDataList
                    // above.
                    fragments.add(LiveShowFragment.newInstance(dataBeen.get(i)));
                }
                mDummyAdapter.notifyDataSetChanged();
            }

    }

}
