/*
 * Shows a paged list of a shop's pickup locations and opens an information screen for the one
 * tapped. initData loads page 1 with the search text from the arguments, while refresh, load-more
 * and the MallEvent handler send an empty search text. setPickupLocation clears the list when page
 * is 1 and appends otherwise, so every caller sets page before it sends a request.
 */
package com.prilelio.merchant.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.activity.ShopBasicInformationActivity;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.entity.PickupLocationList;
import com.prilelio.merchant.presenter.PickupLocationListPresenter;
import com.prilelio.merchant.view.PickupLocationListView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import org.greenrobot.eventbus.Subscribe;

public class PickupLocationListFragment extends BaseListFragment<PickupLocationList.PickupLocationBean, PickupLocationListPresenter> implements PickupLocationListView {


    private int page = 1;
    /**
     * mineType is only forwarded to the information screen, and searchText is sent with the first
     * request only.
     */
    String mineType, shopid, searchText;

    /**
     * These fields are filled and cleared by the generated _ViewBinding class; this class never
     * reads them.
     */
    @BindView(R.id.base_recycler_view)
    BaseRecyclerView baseRecyclerView;
    @BindView(R.id.pull_view)
    PullToRefreshView pullView;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    @BindView(R.id.fl_default_error)
    FrameLayout flDefaultError;

    /**
     * Returns the general Fragment type; initData reads the arguments back under the same keys.
     */
    public static Fragment newInstance(String mineType, String searchText, String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("mineType", mineType);
        bundle.putString("searchText", searchText);
        bundle.putString("shopid", shopId);
        PickupLocationListFragment fragment = new PickupLocationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_list;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mineType = bundle.getString("mineType");
        searchText = bundle.getString("searchText");
        shopid = bundle.getString("shopid");
        //始终使用本地保存的店铺id
        shopid = StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id", ""));
        getP().getPickupLocationList(searchText, shopid, page);
    }

    @Override
    protected void bindView(VH holder, int pos, PickupLocationList.PickupLocationBean item) {

        // A null item leaves the recycled row as it was, including its visibility and any listener
        // from an earlier bind.
        if (item != null) {
            holder.getView(R.id.ll_pickup_location_all).setVisibility(View.VISIBLE);
            ImageView iv_arrow = holder.getView(R.id.iv_arrow);
            LinearLayout ll_address_all = holder.getView(R.id.ll_address_all);
            TextView tv_pickup_location_name = holder.getView(R.id.tv_pickup_location_name);
            TextView tv_user_name = holder.getView(R.id.tv_user_name);
            TextView tv_address = holder.getView(R.id.tv_address);
            TextView tv_phone = holder.getView(R.id.tv_phone);

            holder.setText(R.id.tv_pickup_location_name, item.getOutlet_name());
            holder.setText(R.id.tv_user_name, item.getUser_name());
            holder.setText(R.id.tv_address, item.getAddress());
            holder.setText(R.id.tv_phone, item.getPhone());

            iv_arrow.setVisibility(View.VISIBLE);
            // The address area and the whole row (clickItem) launch the same screen with identical
            // extras, and both use the 1000 ms double-click guard.
            ll_address_all.setOnClickListener(v -> {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                Router.newIntent(getAppContext())
                        .putString("shopid", shopid)
                        .putString("mineType", mineType)
                        .putString("id", item.getId() + "")
                        .putString("title", item.getOutlet_name())
                        .putString("username", item.getUser_name())
                        .putString("address", item.getAddress())
                        .putString("phone", item.getPhone())
                        .to(ShopBasicInformationActivity.class)
                        .launch();
            });
        }
    }

    @Override
    protected void clickItem(View convertView, int pos, PickupLocationList.PickupLocationBean data) {
        super.clickItem(convertView, pos, data);
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .putString("shopid", shopid)
                .putString("mineType", mineType)
                .putString("id", data.getId() + "")
                .putString("title", data.getOutlet_name())
                .putString("username", data.getUser_name())
                .putString("address", data.getAddress())
                .putString("phone", data.getPhone())
                .to(ShopBasicInformationActivity.class)
                .launch();
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.layout_pickup_location;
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
    public PickupLocationListPresenter newP() {
        return new PickupLocationListPresenter();
    }


    @Override
    public void setPickupLocation(PickupLocationList pickupLocationList) {
        refreshComplete();
        // Fewer than 10 locations, or a null response, ends paging; a full 10 keeps load-more on.
        // A null response still clears the list on page 1 but adds nothing.
        if (pickupLocationList == null || pickupLocationList.getData().size() < 10) {
            disableLoadMore();
        }
        if (page == 1) {
            cleanData();
        }
        if (pickupLocationList != null) {
            fillData(pickupLocationList.getData());
        }


    }

    @Override
    protected void pullRefresh(PullToRefreshView pullToRefreshView) {
        super.pullRefresh(pullToRefreshView);
        enableMore();
        page = 1;
        // Refresh sends an empty search text instead of searchText, so it reloads page 1 without
        // the initial search.
        getP().getPickupLocationList("", shopid, page);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView pullToRefreshView) {
        // Advances the page and requests it, using the same empty search text as refresh.
        super.pushLoadMore(pullToRefreshView);
        page++;
        getP().getPickupLocationList("", shopid, page);
    }

    @Subscribe
    public void update(MallEvent event) {
        // Reacts to the same UPDATE_SHOP_ORDER event as the order list by re-enabling load-more
        // and reloading page 1 with an empty search text.
        if (event == MallEvent.UPDATE_SHOP_ORDER) {
            enableLoadMore();
            page = 1;
            getP().getPickupLocationList("", shopid, page);
        }
    }

}
