/*
 * Shows a paged list of goods matching a search text taken from the launching intent, loaded
 * through SearchPresenter with latitude and longitude read from the disk cache. Pulling down
 * resets to page 1 and pulling up asks for the next page. setGoods receives each page and uses the
 * shared page counter to decide whether to replace the list or append to it. Each row shows price,
 * sales and credit details; tapping a row opens product details, and tapping the live icon opens
 * the live room once the user is logged in.
 */
package com.prilelio.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.activity.LoginActivity;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.live.mvp.activity.NewLiveActivity;
import com.prilelio.mall.entity.MallData;
import com.prilelio.mall.presenter.SearchPresenter;
import com.prilelio.mall.view.SearchView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class SearchActivity extends BaseListActivity<MallData, SearchPresenter> implements SearchView, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {


    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.pull_view)
    PullToRefreshView pullView;

    /**
     * Read once in initData and reused for every page request and for the search bar text.
     */
    String searchText;

    /**
     * One-based page of the last request; the refresh handlers set it before requesting, so
     * setGoods sees the page it is receiving.
     */
    int page=1;


    /**
     * Runs for each visible row; listeners are set again on every bind, so a recycled row always
     * acts on its current product.
     */
    @Override
    protected void bindView(VH vh, int i, MallData product) {

        vh.setText(R.id.tv_commodity_name, product.getGoods_name());

        new GlideLoader().loadCorner(product.getThumb_url(),vh.getView(R.id.iv_commodity_img), 20, ILoader.Options.defaultOptions());

        // Shop id 75 gets the prefixed price with a points suffix and a changed text size; every
        // other shop id gets a ¥ prefix.
        if(product.getShop_id() == 75){//积分商城
            vh.setText(R.id.tv_price, "普天同签" + product.getZs_price() + "积分");
            vh.setTextSize(R.id.tv_price,R.dimen.distance_15sp);
        }else{
            //商品价格
            vh.setText(R.id.tv_price, "¥" + product.getZs_price());
        }

        vh.setText(R.id.tv_sale_num, product.getSale_num()+"人付款");

        // credit_reduce is a string. A non-numeric or empty value is treated as zero, and
        // null is skipped.
        if (product.credit_reduce!=null&&creditAmount(product.credit_reduce)> 0)  {
            // Shows the raw string, not the parsed number, so "5.0" appears as written.
            vh.setText(R.id.tv_credit_amount, "抵用金抵" + product.credit_reduce);
            vh.getView(R.id.tv_credit_amount).setVisibility(View.VISIBLE);
        } else {
            vh.getView(R.id.tv_credit_amount).setVisibility(View.GONE);
        }

        // The icon is visible only when play_alive is exactly 1; any other value hides it.
        if(product.play_alive == 1){
            vh.getView(R.id.iv_live_status).setVisibility(View.VISIBLE);
        }else{
            vh.getView(R.id.iv_live_status).setVisibility(View.GONE);
        }

        vh.setOnClickListener(R.id.iv_live_status, view -> {
            // Skips the tap when DoubleClickUtil reports it as a repeat within the 1000 interval
            // passed in.
            if(DoubleClickUtil.isDoubleClick(1000)) return;
            if (UserInfo.get().getUserInfo() == null) {
                //未登录
                Router.newIntent(context).to(LoginActivity.class).putInt("indexPage",1).launch();
                // Returning here keeps a logged-out user from reaching the live room check below.
                return;
            }

            // Checked again at tap time against the product captured when the row was bound.
            if(product.play_alive==1){

                Router.newIntent(context)
                    .putInt("pageIndex",1)
                    .putString("liveRoomId",product.room_id+"")
                    .to(NewLiveActivity.class)
                    .launch();
            }


        });

    }


    /**
     * Returns the parsed value, or 0 when parsing throws NumberFormatException. For example, "3.5"
     * gives 3.5 and the row shows the credit, while "" or "abc" gives 0 and hides it. "NaN" parses
     * to NaN, which fails the > 0 test, so that row also hides it. Double.parseDouble throws
     * NullPointerException on null, which is not caught here, so callers must check for null
     * first.
     */
    private static double creditAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void clickItem(View view, int position, MallData mallData) {
        // The superclass runs before the debounce check, so its handling still happens on a
        // repeated tap.
        super.clickItem(view, position, mallData);
        if(DoubleClickUtil.isDoubleClick(1000)) return;
        if(mallData != null){
            // The same shop id 75 test as in bindView picks which type string
            // ProductDetailsActivity receives; the product id is sent as a string in both
            // branches.
            if(mallData.getShop_id() == 75){
                Router.newIntent(getAppContext())
                    .putString("productId", mallData.getId() + "")
                    .putString("type", "普天积分商城")
                    .to(ProductDetailsActivity.class)
                    .launch();
            }else{
               Router.newIntent(getAppContext())
                    .putString("productId", mallData.getId() + "")
                    .putString("type", "普通商城")
                    .to(ProductDetailsActivity.class)
                    .launch();
            }
        }
    }


    @Override
    public SearchPresenter newP() {
        return new SearchPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        // Turns on both pull directions and registers this activity for both callbacks; without
        // the listeners, pulls would not start any request.
        pullView.setLoadMoreEnable(true);
        pullView.setRefreshEnable(true);
        pullView.setOnFooterRefreshListener(this);
        pullView.setOnHeaderRefreshListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; an absent key gives a null search text.
        searchText=getIntent().getExtras().getString("searchText");
        // First request uses page 1 with an empty second argument; lat and lng come from the disk
        // cache each time.
        getP().getAllGoods(page, "", searchText, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"));
        tv_search.setText(searchText);
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(this).to(SearchTagActivity.class).launch();
    }

    /**
     * Ends both refresh indicators, because either a pull down or a pull up may have started this
     * request.
     */
    @Override
    public void setGoods(List<MallData> mallData) {
        pullView.onFooterRefreshComplete();
        pullView.onHeaderRefreshComplete();
        // A page of fewer than 10 items, or null, is taken as the last page; for example, 7
        // results turn load-more off, while exactly 10 leave it on.
        if (mallData==null||mallData.size()<10){
            pullView.setLoadMoreEnable(false);
        }
        // Page 1 replaces the old rows, and any later page appends to them.
        if (page==1){
            cleanData();
        }
        fillData(mallData);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The counter goes up before the request, so setGoods receives the new page number and
        // appends.
        page++;
        // Turned back on because a short earlier page may have disabled it.
        pullView.setLoadMoreEnable(true);
        getP().getAllGoods(page, "", searchText, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"));
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resetting to 1 makes setGoods clear the list before it fills in the fresh results.
        page=1;
        pullView.setLoadMoreEnable(true);
        getP().getAllGoods(page, "", searchText, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"));
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_mall_list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_search;
    }
}
