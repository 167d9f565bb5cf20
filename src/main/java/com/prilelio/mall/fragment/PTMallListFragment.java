/*
 * Shows a paged list of points-priced goods, each row with a name, a rounded thumbnail and a
 * price. On creation it reads its arguments and first shows the disk-cached first page for the
 * same category and type. It then asks the presenter for fresh data. Pull-to-refresh resets the
 * page to 1 and load-more advances it, and getData picks which presenter query to run from type,
 * adding the cached latitude and longitude. setGoods takes each result: the first page replaces
 * the rows and refreshes the cache, and later pages are appended.
 */
package com.prilelio.mall.fragment;

import android.os.Bundle;
import android.view.View;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.prilelio.mall.entity.MallData;
import com.prilelio.mall.presenter.MallListPresenter;
import com.prilelio.mall.view.MallListView;
import com.prilelio.pt.PTAuthorizationCodeActivity;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class PTMallListFragment extends BaseListFragment<MallData, MallListPresenter> implements MallListView {


    /**
     * Page number sent with each request, starting at 1. pullRefresh resets it and pushLoadMore
     * increments it, and setGoods reads it to choose between replacing and appending rows.
     */
    int page = 1;

    String cateId = "";

    /**
     * Chooses the query in getData: 1 runs getIndexGoods and 2 runs getAllGoods, while any other
     * value sends no request. It also forms part of the disk-cache key.
     */
    int type = 1;
    String tag = "";
    String store = "";
    /**
     * tag, store and is_goods_type are forwarded only by the type 2 query.
     */
    String is_goods_type = "0";

    /**
     * Stores each argument under the Bundle key that initData reads back; the category id goes
     * under "id", not "cateId".
     */
    public static PTMallListFragment newInstance(int type, String cateId, String tag, String store, String is_goods_type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", cateId);
        bundle.putInt("type", type);
        bundle.putString("tag", tag);
        bundle.putString("store", store);
        bundle.putString("is_goods_type", is_goods_type);
        PTMallListFragment fragment = new PTMallListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pt_mall_list;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_ptjf_list;
    }

    @Override
    protected void bindView(VH holder, int position, MallData item) {
        holder.setText(R.id.tv_commodity_name, item.getGoods_name());
        // The thumbnail is drawn with a corner radius of 20.
        new GlideLoader().loadCorner(item.getThumb_url(), holder.getView(R.id.iv_commodity_img), 20, ILoader.Options.defaultOptions());
        holder.setText(R.id.tv_price, "普天同签" + item.getZs_price() + "积分");

    }

    @Override
    protected void pullRefresh(PullToRefreshView refreshView) {
        super.pullRefresh(refreshView);
        // Load-more is turned back on because setGoods may have disabled it after an earlier short
        // page.
        enableMore();
        // The page is reset before getData, so the request asks for the first page and setGoods
        // replaces the rows rather than appending.
        page = 1;
        getData();
    }

    @Override
    protected void pushLoadMore(PullToRefreshView refreshView) {
        super.pushLoadMore(refreshView);
        // The page is advanced before the request, so the next page is fetched and setGoods
        // appends it.
        page++;
        getData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cateId = getArguments().getString("id");
        tag = getArguments().getString("tag");
        store = getArguments().getString("store");
        is_goods_type = getArguments().getString("is_goods_type");
        type = getArguments().getInt("type");
        // The cache key joins the prefix, cateId and type; for example, cateId "5" with type 2
        // gives "mall_goods_list52". The cached rows are shown at once, before the network reply
        // arrives.
        List<MallData> list = GsonUtils.fromJsonByList(DiskCache.getInstance(getActivity())
                .get("mall_goods_list" + cateId + type), MallData.class);
        if (list != null && list.size() > 0) {
            fillData(list);
        }
        getData();
    }

    private void getData() {
        switch (type) {
            case 1:
                // Latitude and longitude are read from the disk cache on every request, not held
                // in fields.
                getP().getIndexGoods(page, cateId, DiskCache.getInstance(context).get("lat"),DiskCache.getInstance(context).get("lng"));
                break;
            case 2:
                getP().getAllGoods(page, cateId, tag, store, is_goods_type,DiskCache.getInstance(context).get("lat"),DiskCache.getInstance(context).get("lng"));
                break;
        }
    }

    @Override
    public MallListPresenter newP() {
        return new MallListPresenter();
    }

    @Override
    public void setGoods(List<MallData> list) {
        refreshComplete();
        // A page shorter than 10 items marks the end of the list. For example, 7 items disables
        // load-more and 10 items keeps it on, and a null list also disables it.
        if (list == null || list.size() < 10) {
            disableLoadMore();
        }
        // On the first page, every existing row is cleared, including rows shown from cache. An
        // empty first page leaves the list empty and the old cache entry unchanged.
        if (page == 1) {
            cleanData();
            if (list != null && list.size() > 0) {
                DiskCache.getInstance(getActivity())
                        .put("mall_goods_list" + cateId + type, GsonUtils.toJson(list));
                fillData(list);
            }
        } else {
            // Appended pages are shown but not written to the cache.
            fillData(list);
        }
    }

    /**
     * Holds the flag passed to the most recent getAuthorization call.
     */
    boolean isAuthorization = false;

    @Override
    public void getAuthorization(boolean isAuthorization, MallData mallData) {
        this.isAuthorization = isAuthorization;
        if (isAuthorization) {

            Router.newIntent(getAppContext())
                    .putString("productId", "" + mallData.getId())
                    .putString("type", "普天积分商城")
                    .to(ProductDetailsActivity.class)
                    .launch();
        } else {
            Router.newIntent(getActivity())
                    .to(PTAuthorizationCodeActivity.class)
                    .launch();
        }
    }

    @Override
    public void noData() {
        // Any exception raised while showing the empty-state views is caught, so noData never
        // throws.
        try {
            ivDefaultError.setVisibility(View.VISIBLE);
            ivDefaultErrorTV.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void clickItem(View view, int position, MallData mallData) {
        super.clickItem(view, position, mallData);
        // super.clickItem still runs first. The navigation is skipped when the tap comes within
        // 1000 ms of the previous one.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Uses the same extras as the authorized branch of getAuthorization.
        Router.newIntent(getAppContext())
                .putString("productId", "" + mallData.getId())
                .putString("type", "普天积分商城")
                .to(ProductDetailsActivity.class)
                .launch();
    }


}
