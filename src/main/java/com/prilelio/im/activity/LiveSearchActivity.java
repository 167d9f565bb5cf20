/*
 * Runs a keyword search for live rooms and shows the hits in a two-column staggered grid. The
 * search button stores the trimmed keyword and calls onRefresh. onRefresh and onLoadMore set page
 * and call search, which sends the page, the keyword, and the cached city and coordinates to
 * LivePresenter. Results return through setLiveData, which replaces the list on page 1 and appends
 * to it otherwise. The tap handler also forwards page to the viewer.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.demo.main.model.LiveBean;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.presenter.LivePresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.LiveView;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.BannerBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 搜索直播间：按关键字查当前城市的直播（每页 10 个），点直播间进入观看。
 * 与 SearchCourseActivity 共用搜索页布局，条目与直播列表相同。
 */
public class LiveSearchActivity extends BaseListActivity<LiveBean, LivePresenter> implements LiveView,
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Compared with each reply's size to decide whether more pages may follow; it is not sent with
     * the request.
     */
    private static final int LIMIT = 10;

    private EditText etSearch;
    private SmartRefreshLayout refreshLayout;
    private View noData;
    private int page = 1;
    /**
     * Empty until the first search. Refresh and load-more reuse the last submitted keyword, not
     * the box's current text.
     */
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_friend;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.hot_live_content_item3;
    }

    @Override
    public LivePresenter newP() {
        return new LivePresenter();
    }

    @Override
    protected String title() {
        return "搜索直播";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(aom.ju.ss.R.id.v_status_bar)).init();
        etSearch = findViewById(R.id.et_search);
        refreshLayout = findViewById(R.id.refreshLayout);
        noData = findViewById(R.id.no_data);
        View back = findViewById(R.id.back);
        if (back != null) back.setOnClickListener(v -> finish());
        View scan = findViewById(R.id.iv_scan);
        if (scan != null) scan.setVisibility(View.GONE);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // A blank box is rejected before keyword changes, so the previous keyword and results
            // stay.
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                ToastUtils.showShortSafe("搜索字符不能为空");
                return;
            }
            keyword = etSearch.getText().toString().trim();
            onRefresh(refreshLayout);
        });
        setRecyclerManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until setLiveData receives a full page.
        refreshLayout.setEnableLoadMore(false);
    }

    private void search() {
        DiskCache cache = DiskCache.getInstance(this);
        // City and coordinates are read from DiskCache on every call, so a cached change applies
        // to the next page.
        getP().getLiveDataNew(page, 0, cache.get("city"), cache.get("lat"), cache.get("lng"), keyword);
    }

    @Override
    protected void bindView(VH vh, int position, LiveBean data) {
        Image.load((ImageView) vh.getView(R.id.iv_alive_image), data.getCover());
        // 一万及以上以“w”为单位显示一位小数，如 12345 显示 1.2w
        vh.setText(R.id.tv_audience, data.getPeoplenum() >= 10000
                ? BigDecimalUtils.div(String.valueOf(data.getPeoplenum()), "10000", 1) + "w" : String.valueOf(data.getPeoplenum()));
        vh.setText(R.id.iv_alive_title, data.getTitle());
        vh.setText(R.id.tv_alive_address, data.getCity());
        // The badge shows only for status 1, with the living icon, and status 2, with the recorded
        // icon; any other value hides it.
        vh.setVisible(R.id.iv_live_status, data.getStatus() == 1 || data.getStatus() == 2);
        if (data.getStatus() == 1) {
            vh.setImageResource(R.id.iv_live_status, R.drawable.ic_living);
        } else if (data.getStatus() == 2) {
            vh.setImageResource(R.id.iv_live_status, R.drawable.ic_live_recorded);
        }
        vh.setOnClickListener(R.id.root_view, v -> intoLive(data));
    }

    private void intoLive(LiveBean liveBean) {
        // Skips the launch when DoubleClickUtil.isDoubleClick(1000) is true, which keeps a quick
        // second tap from opening the viewer twice.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // The viewer receives the bean as Gson JSON plus the current page, with id fixed at 0.
        Router.newIntent(this)
                .to(LiveChangeShowActivity.class)
                .putInt("id", 0)
                .putInt("page", page)
                .putString("LiveBean", new Gson().toJson(liveBean))
                .launch();
    }

    @Override
    public void setLiveData(AliveBean aliveBean) {
        // Both finish calls run on every reply, because a reply may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        List<LiveBean> list = aliveBean == null ? null : aliveBean.getData();
        // A null or short page turns load-more off. For example, 10 items keep it on and 7 turn it
        // off.
        refreshLayout.setEnableLoadMore(list != null && list.size() >= LIMIT);
        // Page 1 means a new search, so the old rows are cleared before filling.
        if (page == 1) {
            cleanData();
        }
        fillData(list);
        if (noData != null) {
            // The empty view follows the whole list, not this page: an empty page 3 after 20 rows
            // keeps it hidden.
            noData.setVisibility(getmData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setBannerData(BannerBean bannerBean) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before search, so after the first page the request asks for page 2.
        page++;
        search();
    }
}
