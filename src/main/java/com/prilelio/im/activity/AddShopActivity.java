/*
 * Lists outlets from the presenter, filtered by keyword and city and sent with the cached latitude
 * and longitude, in pages of 10 with pull-to-refresh. shopId comes from the "shop_id" preference,
 * and each outlet whose shop_id matches it starts checked. The toolbar button toggles a selection
 * mode. Confirming builds comma-separated id lists of outlets to add and to remove and sends them
 * with selectShopSucceed. Its success callback then reloads page 1. The city comes from
 * SelectCityActivity (request 101) or from a REFRESH_LOCATION event, and either source reruns the
 * query.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.SpacesItemDecoration;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.entity.ShopListData;
import com.prilelio.mall.presenter.AddShopPresenter;
import com.prilelio.mall.view.AddShopView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddShopActivity extends BaseActivity<AddShopPresenter> implements AddShopView, TextView.OnEditorActionListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.iv_shop_search)
    ImageView ivShopSearch;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    private String cityName;
    private String cityId;
    /**
     * Only while this is true does a REFRESH_LOCATION event replace the city filter and reload.
     * The flag is then reset, so that happens once per set.
     */
    private boolean isRefreshLocation;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.base_recycler_view)
    BaseRecyclerView recyclerView;
    private BaseNormalRecyclerViewAdapter mShopRecyclerViewAdapter;
    /**
     * Backing list shared with the adapter. Refreshes clear it and refill it in place rather than
     * replacing it, because the adapter holds this same list instance.
     */
    private final List<ShopListData.ShopListBean> resultList = new ArrayList<>();
    /**
     * Page of the next request. It is reset to 1 by a refresh or search and raised by load-more,
     * and setShopListSucceed reads it to decide between replacing and appending.
     */
    private int page = 1;
    private int limit = 10;
    private String keywords = "";
    private boolean isSelected = false; //是否选择
    private String delOutletId = "";//要删除的门店id
    private String outletId = ""; //门店id
    private String shopId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_shop;
    }

    @Override
    public AddShopPresenter newP() {
        return new AddShopPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        etShopName.setOnEditorActionListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // Reads the preference again only when onCreate has not filled shopId yet, so the first
        // request still carries it.
        if (StringUtil.isEmpty(shopId)) {
            shopId = StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id", ""));
        }
        cityId = "";
        cityName = "";
        tvLocationName.setText("全部");
        // The first load goes through onRefresh, so it starts at page 1 with an empty keyword and
        // no city.
        onRefresh(refreshLayout);
    }

    @OnClick({R.id.tv_location_name, R.id.iv_shop_search, R.id.tv_search})
    public void onViewClicked(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_location_name:
                // The 101 request code must match the check in onActivityResult, which reads the
                // chosen city back.
                Router.newIntent(context).to(SelectCityActivity.class)
                        .requestCode(101)
                        .launch();
                break;
            case R.id.tv_search:
            case R.id.iv_shop_search:
                // The trimmed text becomes the stored keyword, which later refreshes and load-more
                // requests keep sending.
                keywords = etShopName.getText().toString().trim();
                onRefresh(refreshLayout);
                mShopRecyclerViewAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ButterKnife绑定
        ButterKnife.bind(this);
        // The button's own label serves as the mode flag. The select label enters selection mode,
        // and the confirm label submits and leaves it.
        Toolbar toolbar = mHolder.getView(aom.ju.ss.R.id.toolbar);
        shopId = StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id", ""));
        if (toolbar != null) {
            final TextView title = toolbar.findViewById(R.id.title);
            title.setText("添加门店");
            final TextView rightButton = toolbar.findViewById(aom.ju.ss.R.id.right_btn);
            if (rightButton != null) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText("选择");
            }
            // On confirm, checked outlets of other shops go into outletId, and unchecked outlets
            // of this shop go into delOutletId. For example, with shopId "12", take an unchecked
            // outlet 3 of shop 12, a checked outlet 4 of shop 12, and checked outlets 7 (shop 0)
            // and 9 (shop 5). This gives delOutletId "3" and outletId "7,9". Outlet 4 is left out
            // because it keeps its current state.
            rightButton.setOnClickListener((v) -> {
                if ("选择".equals(rightButton.getText().toString())) {
                    title.setText("选择门店");
                    rightButton.setText("确定");
                    isSelected = true;
                } else {
                    title.setText("添加门店");
                    rightButton.setText("选择");
                    isSelected = false;
                    // Both lists are rebuilt from scratch on each confirm, so ids from an earlier
                    // confirm are not sent again.
                    outletId = "";
                    delOutletId = "";
                    for (ShopListData.ShopListBean bean : resultList) {
                        if (bean.getShop_id() == Integer.parseInt(shopId)) {
                            if (!bean.isSelected()) {
                                if (StringUtil.isEmpty(delOutletId)) {
                                    delOutletId = bean.getId() + "";
                                } else {
                                    delOutletId = delOutletId + "," + bean.getId();
                                }
                            }
                        } else {
                            if (bean.isSelected()) {
                                if (StringUtil.isEmpty(outletId)) {
                                    outletId = bean.getId() + "";
                                } else {
                                    outletId = outletId + "," + bean.getId();
                                }
                            }
                        }
                    }
                    // With no outlets loaded, nothing is sent and the screen only leaves selection
                    // mode.
                    if (resultList.size() != 0) {
                        getP().selectShopSucceed(shopId, outletId, delOutletId);
                    }
                }
                // Rebinding every row shows or hides the checkboxes for the new mode.
                mShopRecyclerViewAdapter.notifyDataSetChanged();
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(AddShopActivity.this));
        recyclerView.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.distance_10)));
        mShopRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<ShopListData.ShopListBean>(context, resultList) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_shop;
            }

            @Override
            protected void bind(VH vh, int i, ShopListData.ShopListBean item) {
                if (item != null) {
                    vh.setText(R.id.tv_shop_name, item.getOutlet_name());
                    vh.setText(R.id.tv_shop_distance, item.getDistance());
                    vh.setText(R.id.tv_shop_call, item.getPhone());
                    vh.setText(R.id.tv_shop_location, item.getAddress());
                    TextView tvShopTag = vh.getView(R.id.tv_shop_tag);
                    TextView tvShopName = vh.getView(R.id.tv_shop_name);
                    TextView tvSelectedTag = vh.getView(R.id.tv_selected_tag);
                    CheckBox cbCheckShop = vh.getView(R.id.cb_check_shop);
                    if (isSelected) {
                        cbCheckShop.setVisibility(View.VISIBLE);
                    } else {
                        cbCheckShop.setVisibility(View.GONE);
                    }
                    // Only an outlet of this shop starts checked; a nonzero shop_id shows the
                    // selected tag. The checkbox is drawn from the item's selected flag every time
                    // the row is bound.
                    if (item.getShop_id() == 0) {
                        tvSelectedTag.setVisibility(View.INVISIBLE);
                        tvShopTag.setBackgroundResource(R.drawable.bg_shop_tag_ab3df4);
                        tvShopName.setTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        tvSelectedTag.setVisibility(View.VISIBLE);
                        tvShopTag.setBackgroundResource(R.drawable.bg_shop_tag_d59ef9);
                        tvShopName.setTextColor(getResources().getColor(R.color.color_999999));
                    }
                    // The old listener is detached before setChecked. Otherwise, setting the state
                    // for this item would fire a listener left from an earlier bind and change
                    // that earlier item's flag.
                    cbCheckShop.setOnCheckedChangeListener(null);
                    cbCheckShop.setBackgroundResource(item.isSelected() ? R.drawable.icon_shop_check_p : R.drawable.icon_shop_check_n);
                    cbCheckShop.setChecked(item.isSelected());
                    // Toggling only updates the item's flag and icon. Nothing is sent until the
                    // toolbar confirm builds the id lists from these flags.
                    cbCheckShop.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                        if (isChecked) {
                            item.setSelected(true);
                            buttonView.setBackgroundResource(R.drawable.icon_shop_check_p);
                        } else {
                            item.setSelected(false);
                            buttonView.setBackgroundResource(R.drawable.icon_shop_check_n);
                        }
                    }));
                    vh.setOnClickListener(R.id.ll_shop_all, view -> {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }

                    });
                }
            }
        };
        recyclerView.setAdapter(mShopRecyclerViewAdapter);
    }


    @Override
    public void setShopListSucceed(ShopListData shopListData) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null response only stops the spinners and leaves the current rows as they are.
        if (shopListData == null) {
            return;
        }
        List<ShopListData.ShopListBean> resultData = shopListData.getList();
        // A short page means the end of the list. For example, 6 outlets with limit 10 turns
        // load-more off, while exactly 10 leaves it on for page 2.
        if (resultData == null || resultData.size() < limit) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // On page 1, an empty result hides the list and shows the empty image instead. The rows
        // are cleared in either case.
        if (page == 1) {
            if (resultData != null && resultData.size() > 0) {
                ivDefaultError.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                ivDefaultError.setVisibility(View.VISIBLE);
            }
            resultList.clear();
        }
        if (resultData != null && resultData.size() > 0) {
            for (ShopListData.ShopListBean bean : resultData) {
                // The checked state is set by comparing the shop_id as text with shopId. For
                // example, shop_id 12 becomes "12", which equals shopId "12", so that outlet
                // starts checked.
                bean.setSelected((bean.getShop_id() + "").equals(shopId));
            }
            resultList.addAll(resultData);
        }
        mShopRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectShopSucceed(JsonObject data) {
        ToastUtils.showLong("选择成功~");
        // The id lists are cleared and page 1 is reloaded, so the checks again reflect the
        // outlets' shop_id values as returned by the server.
        outletId = "";
        delOutletId = "";
        onRefresh(refreshLayout);
        mShopRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keywords = etShopName.getText().toString().trim();
            page = 1;
            // Besides the shop, keyword and city, the request sends the cached "lat" and "lng"
            // values. limit and page are sent as text, for example "10" and "1".
            getP().getShopsList("1", shopId, keywords, cityId, cityName, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"), limit + "", page + "");
        }
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so setShopListSucceed sees page > 1 and appends.
        page++;
        getP().getShopsList("1", shopId, keywords, cityId, cityName, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"), limit + "", page + "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getShopsList("1", shopId, keywords, cityId, cityName, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"), limit + "", page + "");
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.REFRESH_LOCATION) {
            // The cached city fills the label only when the label is blank. The filter itself
            // changes only when isRefreshLocation is set.
            String cityCode = DiskCache.getInstance(context).get("city_code");
            String cityName = DiskCache.getInstance(context).get("city");
            if (CheckTools.isEmpty(tvLocationName.getText().toString().trim()) && !CheckTools.isEmpty(cityName)) {
                tvLocationName.setText(cityName);
            }
            if (isRefreshLocation) {
                isRefreshLocation = false;
                this.cityId = cityCode;
                this.cityName = cityName;
                onRefresh(refreshLayout);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, another request code or a missing intent leaves the city filter
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101 && data != null) {
                cityName = data.getStringExtra("EXTRA_SELECT_CITY_NAME");
                cityId = data.getStringExtra("EXTRA_SELECT_CITY_ID");
                tvLocationName.setText(cityName);
                onRefresh(refreshLayout);
            }
        }
    }
}
