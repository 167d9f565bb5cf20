/*
 * Screen reached through the route "/Video/ShareVideo" that shows one short video in a pager. With
 * the extra pageIndex equal to 1, it asks the presenter to load the video named by videoId, and
 * setPlayVideoBean receives the result. Otherwise it reads a VideoBean from the "data" extra. Both
 * paths end in initViewPager, which rebuilds the one-fragment list and creates or refreshes the
 * adapter. The other view callbacks it implements are empty.
 */
package com.prilelio.im.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.CommentEntity;
import com.prilelio.im.fragment.ShortVideoFragment;
import com.prilelio.im.presenter.HomePresenter;
import com.prilelio.im.view.HomeView;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.netease.nim.demo.main.model.VideoBean;

import im.unicolas.trollbadgeview.LimitPagerView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Video/ShareVideo")
public class ShortVideoActivity extends BaseActivity<HomePresenter> implements HomeView {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    /**
     * Looked up with findViewById in initView rather than bound by annotation.
     */
    private LimitPagerView mViewPager;
    private MyPagerAdapter pagerAdapter;
    /**
     * Backs MyPagerAdapter; initViewPager leaves it holding exactly one fragment.
     */
    private List<Fragment> fragments;
    /**
     * The video currently shown; initViewPager builds its fragment from it.
     */
    private VideoBean mVideoBean;
    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_shortvideo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public HomePresenter newP() {
        return new HomePresenter();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("短视频");

    }

    @Override
    protected void initView() {
        super.initView();

        mViewPager = this.findViewById(R.id.view_pager);

        // A pageIndex of 1 means only a video id was passed; the bean arrives later through
        // setPlayVideoBean. Any other value, including a missing extra (default 0), reads the bean
        // from the intent.
        if(getIntent().getIntExtra("pageIndex",0)==1){
            getP().palyVideo(getIntent().getStringExtra("videoId"));
        }else{
            mVideoBean=(VideoBean) getIntent().getSerializableExtra("data");
            initViewPager();
        }
    }
    public void initViewPager(){
        // The list object is reused across calls because the adapter reads it through the outer
        // field.
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        } else {
            this.fragments.clear();
        }
        fragments.add(ShortVideoFragment.newInstance(mVideoBean));
        // The adapter is created and attached once. Later calls only notify it, and
        // getItemPosition makes the pager drop the old page.
        if(pagerAdapter==null){
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
        }else{
            pagerAdapter.notifyDataSetChanged();
        }


        // The only page is index 0.
        mViewPager.setCurrentItem(0);
    }
    @Override
    public void setVideoBeans(List<VideoBean> videoBeans) {

    }

    @Override
    public void setPlayVideoBean(VideoBean mPlayVideoBean) {
        // A null bean is ignored, so the pager keeps whatever it showed before.
        if(mPlayVideoBean!=null){
            mVideoBean=mPlayVideoBean;
            initViewPager();
        }
    }

    /**
     * Pages come straight from fragments, read live, so clearing and refilling that list changes
     * what the adapter returns.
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
        public long getItemId(int position) {
            // The id is taken from the fragment instance rather than the position, so a new
            // fragment at index 0 gets its own id.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that no existing page is still present, so after
            // notifyDataSetChanged it removes the page and requests it again.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }
    @Override
    public void setLiveData(AliveBean data) {

    }

    @Override
    public void setVideoComment(VH holder, String videoId, CommentEntity commentEntitie) {

    }
}
