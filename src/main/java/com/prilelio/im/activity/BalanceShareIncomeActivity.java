/*
 * Lists estimated commission income entries, with a SmartRefreshLayout around the list and an
 * error image for an empty first page. initView registers this activity for pull-to-refresh and
 * load-more, starting with load-more off. initData sets up the status bar and fills the list with
 * five default-constructed BringGoodsBean items. setBringGoods handles each page of results. It
 * ends any refresh or load-more in progress, switches load-more on or off by the result size, and
 * clears the list before the first page.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.BringGoodsBean;
import com.prilelio.im.presenter.LiveBringGoodsPresenter;
import com.prilelio.im.view.LiveBringGoodsView;
import com.prilelio.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金预估收入界面
 */
public class BalanceShareIncomeActivity extends BaseListActivity<BringGoodsBean, LiveBringGoodsPresenter> implements LiveBringGoodsView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Bound from the aom.ju.ss R class, while the other two views use com.prilelio.im R.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;//标题栏
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    /**
     * Page 1 is the first page, whose results replace the list. limit is the page size that a
     * result must reach before more can be loaded.
     */
    private int page = 1;
    private int limit = 10;


    @Override
    public int getLayoutId() {
        return R.layout.layout_balance_share_income;
    }

    @Override
    public LiveBringGoodsPresenter newP() {
        return new LiveBringGoodsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Stays off until setBringGoods receives a full page.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();

        List<BringGoodsBean> dataList = new ArrayList<>();
        dataList.add(new BringGoodsBean());
        dataList.add(new BringGoodsBean());
        dataList.add(new BringGoodsBean());
        dataList.add(new BringGoodsBean());
        dataList.add(new BringGoodsBean());
        fillData(dataList);

    }

    @Override
    public void onAddBringGoodsSuccess() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void setBringGoods(List<BringGoodsBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        // A page with at least limit items may have more after it. With limit 10, a page of 10
        // items enables load-more, while 7 items or a null list disable it.
        if (data != null && data.size() >= limit) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // On the first page, old rows are cleared before the new ones are added, and a null result
        // shows the error image hidden above.
        if (page == 1) {
            cleanData();
            if (data == null) {
                ivDefaultError.setVisibility(View.VISIBLE);
            }
        }
        fillData(data);
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected String title() {
        return "佣金预估收入";
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_share_income;
    }

    @Override
    protected void bindView(VH holder, int position, BringGoodsBean item) {

    }

    @Override
    protected void clickItem(View view, int position, BringGoodsBean data) {

    }

}
