/*
 * Lists pickup stores page by page with a city filter and keyword search, and lets the user toggle
 * stores into a set of chosen ids. initData seeds selectedIds from the outlet_ids extra, sets up
 * the confirm button through the overridable initRightButton, and starts the first load. onRefresh
 * and onLoadMore set page and call loadPage; the presenter answers through setOutletsForMall,
 * which rebuilds or extends the list. bindView ticks each row from selectedIds, and clickItem
 * toggles membership and redraws. Subclasses change the request, the row and the click by
 * overriding loadPage, bindView, clickItem and initRightButton.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.MineShopAddrBean;
import com.prilelio.im.presenter.SelectShopPresenter;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.view.SelectShopView;
import com.prilelio.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品的自提门店（多选）：列出店铺 shipping_id 的门店，可按城市和关键字筛选，
 * 已选的门店 id 由 outlet_ids（逗号分隔）传入；点“确定”把选中的 id 以 outlet_ids 返回。
 */
public class SelectShopByMallActivity extends BaseListActivity<MineShopAddrBean, SelectShopPresenter>
        implements SelectShopView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Request code for SelectCityActivity, matched again in onActivityResult.
     */
    protected static final int REQUEST_CITY = 102;
    /**
     * Sent with each request as the page size, and compared with the reply to decide whether more
     * pages follow.
     */
    protected static final int LIMIT = 10;

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView right_btn;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_cityname)
    TextView tv_cityname;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;

    /**
     * onLoadMore raises it before loading, and onRefresh resets it to 1. setOutletsForMall reads
     * it to choose between replacing and appending.
     */
    protected int page = 1;
    protected String keyword = "";
    /**
     * Stays empty, meaning no city id filter, until the city screen returns one.
     */
    protected String cityId = "";
    protected String cityName = "";
    /** 已选中的门店 id，保持选择顺序 */
    protected final Set<String> selectedIds = new LinkedHashSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_shop_by_mall;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_shop;
    }

    @Override
    public SelectShopPresenter newP() {
        return new SelectShopPresenter();
    }

    @Override
    protected String title() {
        return "选择门店";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        String outletIds = getIntent().getStringExtra("outlet_ids");
        if (!TextUtils.isEmpty(outletIds)) {
            // A value such as "3, 7,,9" yields the ids 3, 7 and 9. Blank pieces are skipped and
            // spaces trimmed so the ids match String.valueOf(item.id).
            for (String id : outletIds.split(",")) {
                if (!id.trim().isEmpty()) selectedIds.add(id.trim());
            }
        }
        // Called before the first load, so a subclass can hide or replace the button.
        initRightButton();
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = et_search.getText().toString().trim();
                onRefresh(refreshLayout);
            }
            // Returning true consumes every editor action, not only search.
            return true;
        });
        cityName = DiskCache.getInstance(context).get("city");
        // The label shows 全部 for a missing or empty cached city. Only after that is a null name
        // changed to empty for the request.
        tv_cityname.setText(TextUtils.isEmpty(cityName) ? "全部" : cityName);
        if (cityName == null) cityName = "";
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
        // The first page loads at once with the cached city name and no city id.
        onRefresh(refreshLayout);
    }

    /** 右上角“确定”：以逗号分隔返回选中的门店 id */
    protected void initRightButton() {
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setText("确定");
        right_btn.setOnClickListener(v -> {
            // Ids are joined in the order they were chosen: choosing 7 then 3 gives "7,3", and
            // choosing none gives an empty string.
            setResult(RESULT_OK, new Intent().putExtra("outlet_ids", TextUtils.join(",", selectedIds)));
            finish();
        });
    }

    /** 请求第 page 页门店 */
    protected void loadPage() {
        getP().getOutletsForShop(DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"),
                keyword, cityId, cityName, page, LIMIT, getIntent().getStringExtra("shipping_id"));
    }

    @Override
    protected void bindView(VH holder, int position, MineShopAddrBean item) {
        holder.setText(R.id.tv_shop_name, item.outlet_name);
        holder.setText(R.id.tv_shop_distance, item.distance);
        holder.setText(R.id.tv_shop_call, item.phone);
        holder.setText(R.id.tv_shop_location, item.address);
        CheckBox checkBox = holder.getView(R.id.cb_check_shop);
        checkBox.setVisibility(View.VISIBLE);
        // Non-clickable, so only the row's click changes the selection and the box just mirrors
        // selectedIds.
        checkBox.setClickable(false);
        checkBox.setChecked(selectedIds.contains(String.valueOf(item.id)));
    }

    @Override
    protected void clickItem(View view, int position, MineShopAddrBean item) {
        String id = String.valueOf(item.id);
        // remove returns false when the id was absent, so one tap adds the store and the next tap
        // removes it.
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        // Redraws all rows so every checkbox reflects the updated set.
        mAdapterNotifyDataSetChanged();
    }

    @OnClick(R.id.ll_city)
    public void onViewClicked(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(context).to(SelectCityActivity.class).requestCode(REQUEST_CITY).launch();
    }

    @Override
    public void setOutletsForMall(List<MineShopAddrBean> lists) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A full page of 10 keeps load-more on; a shorter or null list ends paging.
        refreshLayout.setEnableLoadMore(lists != null && lists.size() >= LIMIT);
        if (page == 1) {
            cleanData();
        }
        fillData(lists);
        boolean empty = getmData().isEmpty();
        // The error image shows only when no rows remain across all loaded pages.
        ivDefaultError.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the city request changes the filter; backing out keeps
        // the current city.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CITY && data != null) {
            cityName = data.getStringExtra("EXTRA_SELECT_CITY_NAME");
            cityId = data.getStringExtra("EXTRA_SELECT_CITY_ID");
            tv_cityname.setText(cityName);
            // A new city restarts from page 1 with the new id and name.
            onRefresh(refreshLayout);
        }
    }
}
