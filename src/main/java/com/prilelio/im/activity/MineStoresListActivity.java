/*
 * Shows a paged list of inventory items for one outlet, with totals for the whole outlet above it.
 * initData reads the outlet id from shared preferences and asks the presenter for the totals,
 * which come back through getInventoryData. onCreate sets up the list and requests page 1. Refresh
 * and load-more also request pages, 10 rows each. Every list response arrives in ShopData, which
 * reads the shared page field to decide whether to replace resultList or add to it; resultList is
 * the list the adapter draws from.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.MineStoresListResult;
import com.prilelio.im.utils.SpacesItemDecoration;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.presenter.MineStoresListPresenter;
import com.prilelio.mall.view.MineStoresListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表
 */
public class MineStoresListActivity extends BaseActivity<MineStoresListPresenter> implements MineStoresListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_total_inventory)
    TextView tvTotalInventory;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.rv_stores)
    BaseRecyclerView rv_stores;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;//默认错误样式

    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    /**
     * The adapter was built with this exact list reference, so it must be changed in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<MineStoresListResult.MineStoresListEntity> resultList;
    /**
     * The page number starts at 1. onRefresh and onLoadMore set it before each request, and
     * ShopData reads it afterwards, so it always refers to the most recently requested page.
     */
    private int page = 1;
    /**
     * Stays 0 until initData reads the preference, and 0 is also what the preference read returns
     * when no outlet id was stored.
     */
    private int outlet_id = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        outlet_id = SharedPref.getInstance(getAppContext()).getInt("outlet_id", 0);
        getP().getInventoryCount(outlet_id);
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("我的库存单");
        resultList = new ArrayList<>();
        rv_stores.setLayoutManager(new LinearLayoutManager(this));
        // Item spacing is read from a dimension resource in pixels and truncated to an int.
        rv_stores.addItemDecoration(new SpacesItemDecoration((int) this.getResources().getDimension(R.dimen.distance_10)));
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<MineStoresListResult.MineStoresListEntity>(context, resultList) {
            @Override
            protected void bind(VH vh, int position, MineStoresListResult.MineStoresListEntity item) {
                // A null item skips binding completely, so its row keeps whatever the recycled
                // views already showed.
                if (item != null) {
                    // Both images share these options: the same placeholder for loading and for
                    // failure, centered inside the view, with a corner radius of 10.
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;
                    options.loadingResId = R.mipmap.default_loading_img2;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    new GlideLoader().loadCorner(item.getLogo(), (ImageView) vh.getView(R.id.iv_flag), 10, options);
                    new GlideLoader().loadCorner(item.getThumb_url(), (ImageView) vh.getView(R.id.iv_shop_image), 10, options);
                    vh.setText(R.id.tv_shop_name, item.getShop_name());//名称
                    vh.setText(R.id.tv_shop_title, item.getGoods_name());//副标题
                    // Concatenating with an empty string turns the number into text.
                    // getInventory_count() must not be null, or binding this row throws.
                    vh.setText(R.id.tv_commodity_month_sales, item.getInventory_count().getInventory_month_sale()+"");//月销量
                    vh.setText(R.id.tv_commodity_total_sales_volume, item.getInventory_count().getInventory_sale()+"");//总量
                    vh.setText(R.id.tv_commodity_inventory, item.getInventory_count().getInventory_stock()+"");//库存量
                }
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_inventory_one;
            }
        };
        rv_stores.setAdapter(mClassifyRecyclerViewAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Resetting to 1 here makes ShopData treat the first response as a replacement and not an
        // append.
        page = 1;
        getP().GetShopList(outlet_id, page, 10);
    }

    @Override
    public MineStoresListPresenter newP() {
        return new MineStoresListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_stores_list;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getP().GetShopList(outlet_id, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().GetShopList(outlet_id, page, 10);
    }


    @Override
    public void ShopData(MineStoresListResult dataResult) {
        // Both indicators are stopped before the null check, so a null result still ends the
        // spinner for refresh and for load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (dataResult == null) {
            return;
        }
        List<MineStoresListResult.MineStoresListEntity> data = dataResult.getData();

        // Fewer rows than the page size of 10 marks the last page. For example, 7 rows disables
        // load-more. Exactly 10 keeps it enabled, so the next page may come back empty.
        if (data == null || data.size() < 10) {
            refreshLayout.setEnableLoadMore(false);//禁止加载更多
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // Page 1 replaces the list and picks between the list and the empty-state image. Later
        // pages only append, so an empty later page leaves the list as it was.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }
            resultList.clear();
        }
        if (data != null && data.size() > 0) {
            resultList.addAll(data);
        }
        mClassifyRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInventoryData(JSONObject value) {
        if (value == null) {
            return;
        }
        // fastjson's getString and getInteger return null for a missing key, and concatenating
        // with an empty string then shows the text "null".
        tvTotalSales.setText(value.getString("inventory_money") + "");//总销售额

        tvTotalInventory.setText( value.getInteger("inventory_stock") + "");//总库存量
        tvSalesVolume.setText(value.getString("inventory_month_money") + "");//月销量
    }


}
