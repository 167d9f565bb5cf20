/*
 * Shows a paged list of live streams under a header that holds a banner carousel and a row of
 * category icons. initData sets up the header and requests the banner data and page 1 of the
 * streams. The setBannerData and setLiveData callbacks then fill the header and the list. The page
 * field is shared by requests and responses: pull-to-refresh resets it to 1, load-more increases
 * it, and setLiveData reads it to decide whether to replace or append.
 */
package com.prilelio.live.mvp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.adapter.ImageNetAdapter;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.presenter.LivePresenter;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.view.LiveView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.BannerBean;
import com.netease.nim.demo.main.model.LiveBean;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment2 extends BaseListFragment<LiveBean, LivePresenter> implements LiveView {

    private Banner banner;
    private ArrayList<String> mBannerList;
    private ImageNetAdapter mImageNetAdapter;
    private BaseRecyclerView rvCategory;
    private int itemCategoryHeight;
    private BaseNormalRecyclerViewAdapter mAdapter;
    private int page = 1;

    @Override
    protected int getItemLayoutRes() {
        return R.layout.hot_live_content_item2;
    }

    @Override
    protected int getHeadView() {
        return R.layout.header_mian_fragment_live;
    }

    @Override
    public LivePresenter newP() {
        return new LivePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        rvCategory = headView.findViewById(R.id.rv_category);
        // The row is a quarter of the screen width tall, and each category cell is given the same
        // width in bind, so the cells are square. For example, a 1080 px screen gives 270 × 270 px
        // cells.
        itemCategoryHeight = SystemUtil.getScreenWidth() / 4;
        rvCategory.getLayoutParams().height = itemCategoryHeight;
        banner = headView.findViewById(R.id.banner);
        mBannerList = new ArrayList<>();
        // mBannerList is the adapter's own list, so setBannerData changes it in place and then
        // notifies the adapter.
        mImageNetAdapter = new ImageNetAdapter(mBannerList);
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setIndicatorGravity(1);
        banner.setAdapter(mImageNetAdapter);
        banner.setOnBannerListener((data, position) -> {
        });
        // The banner turns to the next page every 5000 ms.
        banner.setLoopTime(5000);
        banner.setAdapter(mImageNetAdapter);
        getP().getBanner();
        getP().getLiveData(page,"","");
    }

    @Override
    public void setBannerData(BannerBean data) {
        // A null bean is ignored. The banner is filled and restarted only when the bean has at
        // least one entry, so an empty list leaves the earlier images in place.
        if(data==null)return;
        if (data.getBanners() != null && data.getBanners().size() > 0) {
            List<String> result = new ArrayList<>();
            // Only the picture URL of each banner entry is kept, in server order.
            for(int i= 0,s=data.getBanners().size();i<s;i++){
                result.add(data.getBanners().get(i).getPic());
            }
            banner.setVisibility(View.VISIBLE);
            mBannerList.clear();
            mBannerList.addAll(result);
            mImageNetAdapter.notifyDataSetChanged();
            banner.start();
        }
        if (data.getCates() != null && data.getCates().size() > 0 && rvCategory != null) {
            // The category adapter is built from the first non-empty list it receives. Later calls
            // attach that same adapter again.
            if (mAdapter == null) {
                mAdapter = new BaseNormalRecyclerViewAdapter<BannerBean.CatesBean>(context, data.getCates()) {
                    @Override
                    protected void bind(VH vh, int position, BannerBean.CatesBean item) {
                        vh.getConvertView().getLayoutParams().width = itemCategoryHeight;
                        ImageView iv_category = vh.getView(R.id.iv_category);
                        // While the icon loads, the loader's default placeholder shows; if the
                        // load fails, the qun image shows instead.
                        Glide.with(iv_category.getContext()).load(item.getIcon()).apply(new RequestOptions().placeholder(ILoader.Options.defaultOptions().loadingResId).error(R.mipmap.qun)).into(iv_category);
                        vh.setText(R.id.tv_category, item.getName());
                    }

                    @Override
                    protected int getLayoutRes() {
                        return R.layout.item_main_fragment_live_category;
                    }
                };
            }
            rvCategory.setAdapter(mAdapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The carousel runs only while the fragment is started. onStop halts it and onDestroy
        // releases it.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        banner.destroy();
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    public void setLiveData(AliveBean data) {
        List<LiveBean> listdata = data.getData();
        // A page with fewer than 10 items is treated as the last one, so load-more is switched
        // off. pullRefresh switches it back on.
        if (listdata.size() < 10) {
            disableLoadMore();
        }
        // Page 1 replaces the whole list, which covers the first load and every refresh. Later
        // pages append to it.
        if (page == 1) {
            cleanData();

        }
        fillData(listdata);
        refreshComplete();
    }

    @Override
    protected void pullRefresh(PullToRefreshView mPullToRefreshView) {
        // Resets paging before the request, so the response is handled as page 1.
        page = 1;
        enableMore();
        getP().getLiveData(page, "","");
    }

    @Override
    protected void pushLoadMore(PullToRefreshView mPullToRefreshView) {
        // The page number goes up before the request is sent, so setLiveData sees the new page
        // when the response arrives.
        page++;
        getP().getLiveData(page, "","");
    }

    @Override
    protected void bindView(VH vh, int position, LiveBean item) {
        ImageView iv_alive_image = vh.getView(R.id.iv_alive_image);
        Image.load(iv_alive_image, item.getCover());
        vh.setText(R.id.iv_alive_title, item.getTitle());
        vh.setText(R.id.tv_zan_number, item.getLike_number() + "");
        vh.setText(R.id.tv_comment_number, item.getComment() + "");
        // Province and city are joined with no separator.
        vh.setText(R.id.tv_alive_address, item.getProvince() + item.getCity());
        vh.setText(R.id.tv_audience, item.getPeoplenum() + "人在看");
        // Exactly one of the two labels is visible: status 1 shows the live label, and any other
        // status shows the not-live label.
        vh.setVisible(R.id.tv_no_alive, item.getStatus() != 1);
        vh.setVisible(R.id.tv_is_alive, item.getStatus() == 1);
        vh.setOnClickListener(R.id.iv_alive_image, v -> {
            //双击控制
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            //跳转详情
            ARouter.getInstance().build("/Live/liveShow").withSerializable("data", item).navigation();
        });
    }
}
