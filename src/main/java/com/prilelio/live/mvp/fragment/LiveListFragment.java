/*
 * Shows a paged, two-column staggered grid of live streams for one category id, loaded through
 * LivePresenter. initData reads the id from the arguments and requests page 1, using the city, lat
 * and lng cached in DiskCache. Pull-to-refresh and search reset the page to 1 and load-more
 * increments it; each sends the same request with the current keyword. The presenter answers
 * through setLiveData, which replaces the rows for page 1 and appends them otherwise. Tapping a
 * card opens LiveChangeShowActivity with the id, the current page and the tapped item as JSON.
 */
package com.prilelio.live.mvp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.prilelio.im.activity.LiveChangeShowActivity;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.presenter.LivePresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.view.LiveView;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.BannerBean;
import com.prilelio.lpUtils.utils.LogUtils;
import com.netease.nim.demo.main.model.LiveBean;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseListFragment<LiveBean, LivePresenter> implements LiveView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page counter shared by every request; setLiveData reads it to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    private int id;
    private String keyWord = "";

    /**
     * The id is stored in the arguments bundle and read back in initData, defaulting to 0 when
     * absent.
     */
    public static LiveListFragment newInstance(int id){
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_live_fragment1;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.hot_live_content_item3;
    }

    @Override
    protected void bindView(VH vh, int position, LiveBean data) {
        AppCompatImageView ivAliveImage = vh.getView(R.id.iv_alive_image);
        // The first item's image uses the distance_240 height and every other item uses
        // distance_270, which offsets the two grid columns.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                 (getResources().getDimensionPixelOffset(position == 0 ? R.dimen.distance_240 : R.dimen.distance_270)));
        ivAliveImage.setLayoutParams(layoutParams2);
        CardView rootView = vh.getView(R.id.root_view);
        rootView.setOnClickListener(v -> intoLive(data));
        Image.load( ivAliveImage, data.getCover());
        String audienceNum = "" + data.getPeoplenum();
        // Counts of 10000 or more go to BigDecimalUtils.div with divisor 10000 and scale 1, and
        // get a w suffix; smaller counts such as 9999 are shown unchanged.
        vh.setText(R.id.tv_audience, data.getPeoplenum() >= 1000 * 10 ? BigDecimalUtils.div(String.valueOf(data.getPeoplenum()), "10000", 1) + "w" : audienceNum);
        vh.setText(R.id.iv_alive_title, data.getTitle());
        vh.setText(R.id.tv_alive_address,data.getCity());
        if (data.getStatus() == 0){  //未开播
            vh.setVisible(R.id.iv_live_status,false);
        } else if (data.getStatus()==1){  //正在直播
            vh.setVisible(R.id.iv_live_status,true);
            vh.setImageResource(R.id.iv_live_status, R.drawable.ic_living);
        } else if(data.getStatus()==2){
            vh.setVisible(R.id.iv_live_status,true);
            vh.setImageResource(R.id.iv_live_status, R.drawable.ic_live_recorded);
        }
    }

    private void intoLive(LiveBean mLiveBeanData) {
        LogUtils.e("111111111111111");
        // Returns without navigating when DoubleClickUtil reports a repeat tap for the 1000
        // window.
        if (DoubleClickUtil.isDoubleClick(1000))
            return;

        Router.newIntent(getAppContext())
                .to(LiveChangeShowActivity.class)
                .putInt("id",id)
                .putInt("page",page)
                .putString("LiveBean",new Gson().toJson(mLiveBeanData))
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Load-more stays off until a response returns a full page.
        refreshLayout.setEnableLoadMore(false);
        setRecyclerManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        id=getArguments().getInt("id",0);

        // The first request passes an empty keyword, the same as keyWord's initial value.
        getP().getLiveDataNew(page, id,DiskCache.getInstance(getActivity()).get("city"),DiskCache.getInstance(getActivity()).get("lat"),DiskCache.getInstance(getActivity()).get("lng"),"");
    }

    @Override
    public LivePresenter newP() {
        return new LivePresenter();
    }

    @Override
    public void setLiveData(AliveBean data) {
        // Both spinners are stopped first, whichever gesture triggered the request.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        // A null response or a null list becomes an empty list, so the code below handles it as a
        // page with no items.
        if (data == null) data = new AliveBean();
        if (data.getData() == null) {
            data.setData(new ArrayList<>());
        }
        List<LiveBean> list = data.getData();
        // A page with fewer than 10 items is taken as the last one; for example, 7 items turns
        // load-more off while 10 keeps it on.
        this.refreshLayout.setEnableLoadMore(list.size() >= 10);
        if (page == 1) {
            cleanData();
        }
        fillData(list);
        refreshComplete();
        // The empty view appears only when page 1 comes back empty; an empty later page keeps the
        // rows already shown.
        setDefaultErrorViewVisibility(page == 1 && list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBannerData(BannerBean data) {
        
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request, so setLiveData treats the response as a page to
        // append.
        page ++;
        getP().getLiveDataNew(page, id,DiskCache.getInstance(getActivity()).get("city"),DiskCache.getInstance(getActivity()).get("lat"),DiskCache.getInstance(getActivity()).get("lng"),keyWord);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getLiveDataNew(page, id,DiskCache.getInstance(getActivity()).get("city"),DiskCache.getInstance(getActivity()).get("lat"),DiskCache.getInstance(getActivity()).get("lng"),keyWord);
    }

    public void search(String keyWord) {
        LogUtils.e("keyWord="+keyWord);
        this.keyWord = keyWord;
        // Resetting the page makes the response replace the current rows, and the stored keyWord
        // is reused by later refreshes and load-mores.
        page = 1;
        getP().getLiveDataNew(page, id,DiskCache.getInstance(getActivity()).get("city"),DiskCache.getInstance(getActivity()).get("lat"),DiskCache.getInstance(getActivity()).get("lng"),keyWord);
    }
}
