/*
 * Lists shops near the user's last known position and keeps the screen tied to the state of the
 * location service and the location permission. onCreate builds the shop list adapter over
 * classifyData and loads page 1 through NearShopPresenter with lat/lng read from DiskCache. Each
 * result comes back through setNearShopsData, which either replaces or appends rows and chooses
 * one of three panels: the list, the empty image, or the open-location prompt. Tapping the prompt
 * opens a settings screen and sets isOpenLocation. On return, onResume takes a fresh AMap fix,
 * caches it and posts REFRESH_LOCATION. refreshData then reloads page 1 with the new coordinates.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.MineShopAddrBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.NearShopPresenter;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.view.NearShopView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.activity.StoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class NearShopActivity extends BaseActivity<NearShopPresenter> implements NearShopView, OnRefreshListener, OnLoadMoreListener {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.base_recycler_view)
    BaseRecyclerView base_recycler_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;
    @BindView(R.id.ll_open_location)
    LinearLayout ll_open_location;
    @BindView(R.id.submit_loaction)
    TextView submit_loaction;

    private String keywords = "";
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    private List<MineShopAddrBean> classifyData;
    private String lat;
    private String lng;
    /**
     * Set only by a successful fix in onResume and cleared in refreshData, so only a fix this
     * screen asked for reloads the list; other REFRESH_LOCATION events just update lat/lng.
     */
    private boolean isRefreshLocation;
    /**
     * 0 means the system location service is off, 1 means the permission or its app-op is denied;
     * submit_loaction uses it to pick which settings screen to open.
     */
    private int state;
    /**
     * Set when the user is sent to settings, then read and cleared in onResume, so a location fix
     * is requested once per return from settings and not on every resume.
     */
    private boolean isOpenLocation;


    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_near_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("附近店");
        // These may be stale or absent; refreshData overwrites them after a new fix.
        lat = DiskCache.getInstance(context).get("lat");
        lng = DiskCache.getInstance(context).get("lng");
        classifyData = new ArrayList<>();
        base_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds classifyData itself, so setNearShopsData changes that list in place
        // and then calls notifyDataSetChanged rather than handing over a new list.
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<MineShopAddrBean>(context, classifyData) {
            @Override
            protected void bind(VH vh, int position, MineShopAddrBean item) {
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;
                    options.loadingResId = R.mipmap.default_loading_img2;
                    options.scaleType = ImageView.ScaleType.CENTER_CROP;
                    new GlideLoader().loadCorner(item.logo, (ImageView) vh.getView(R.id.iv_shop_img), 10, options);
                    vh.setText(R.id.tv_shop_name, item.shop_name);
                    vh.setText(R.id.tv_shop_phone, "[联系方式] " + item.telephone);
                    vh.setText(R.id.tv_shop_address, item.address);
                    vh.setText(R.id.tv_shop_salenum, "月售: " + item.sale_num);
                    vh.setText(R.id.tv_shop_distance, "距离" + item.distance);
                }
                // The listener is set even for a null item; tapping such a row then does nothing.
                vh.setOnClickListener(R.id.ll_near_shop, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap within 1000 ms is ignored so the store page is not launched
                        // twice.
                        if (DoubleClickUtil.isDoubleClick(1000))
                            return;
                        if (item != null) {
                            // The shop id is passed as a string, e.g. id 42 becomes "42".
                            Router.newIntent(NearShopActivity.this.context).
                                    putString("title", "我的店铺").
                                    putString("shopId", item.id + "").
                                    to(StoreActivity.class).
                                    launch();
                        }
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_near_shop;
            }
        };
        base_recycler_view.setAdapter(mClassifyRecyclerViewAdapter);
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // With the permission, page 1 loads at once with the cached coordinates. Without it, no
        // request is made; the open-location panel is shown and state 1 makes its button open this
        // app's details settings.
        if (EasyPermissions.hasPermissions(context, perms)) {
            page = 1;
            getP().getNearShops(page, lat, lng);
        } else {
            state = 1;
            ll_open_location.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            iv_default_error.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // Only true after the user tapped the open-location button and left for settings.
            if (isOpenLocation) {
                isOpenLocation = false;
                showLoading();
                SystemUtil.getLocationByGaode(context, 300, new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {
                        if (amapLocation != null) {
                            // Error code 0 is success. The fix is written under both
                            // latitude/longitude and lat/lng keys; refreshData reads lat/lng back
                            // from the cache when the event arrives.
                            if (amapLocation.getErrorCode() == 0) {
                                isRefreshLocation = true;
                                DiskCache.getInstance(getAppContext()).put("city", amapLocation.getCity());
                                DiskCache.getInstance(getAppContext()).put("province", amapLocation.getProvince());
                                DiskCache.getInstance(getAppContext()).put("area", amapLocation.getDistrict());
                                DiskCache.getInstance(getAppContext()).put("street", amapLocation.getStreet());
                                DiskCache.getInstance(getAppContext()).put("latitude", amapLocation.getLatitude() + "");
                                DiskCache.getInstance(getAppContext()).put("longitude", amapLocation.getLongitude() + "");
                                DiskCache.getInstance(getAppContext()).put("lat", amapLocation.getLatitude() + "");
                                DiskCache.getInstance(getAppContext()).put("lng", amapLocation.getLongitude() + "");
                                Event.sendEvent(Event.REFRESH_LOCATION);
                            } else {
                                XLog.e("AmapError", "location Error, ErrCode:"
                                        + amapLocation.getErrorCode() + ", errInfo:"
                                        + amapLocation.getErrorInfo());
                                // Only these two codes hide the loading indicator and bring the
                                // open-location panel back; other error codes are only logged
                                // here.
                                if (amapLocation.getErrorCode() == 12 || amapLocation.getErrorCode() == 13) {
                                    dismissLoading();
                                    ll_open_location.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                    iv_default_error.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public NearShopPresenter newP() {
        return new NearShopPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a page returns at least 10 shops.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setNearShopsData(List<MineShopAddrBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page of 10 or more rows turns load-more on, e.g. 10 rows enables it and 7 disables it,
        // so a short page is taken as the last one.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Page 1 replaces all rows and picks which panel is visible; later pages only append.
        if (page == 1) {
            classifyData.clear();
            // This call also updates state, which decides the settings screen the prompt button
            // opens.
            if (checkLocationPermission()) {
                if (data != null && data.size() > 0) {
                    ll_open_location.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    iv_default_error.setVisibility(View.GONE);
                } else {
                    ll_open_location.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    iv_default_error.setVisibility(View.VISIBLE);
                }
            } else {
                ll_open_location.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.GONE);
            }
        }
        // A null or empty page adds nothing, but the adapter is still notified so the cleared
        // page-1 list is drawn.
        if (data != null && data.size() > 0) {
            classifyData.addAll(data);
        }
        mClassifyRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Shared by refresh, load-more and refreshData; setNearShopsData compares it with 1 to decide
     * between replacing and appending.
     */
    private int page = 1;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the request so the response is seen as page 2 or later and
        // appended.
        page++;
        getP().getNearShops(page, lat, lng);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        getP().getNearShops(page, lat, lng);
    }

    /**
     * 是否有定位权限
     */
    private boolean checkLocationPermission() {
        // Starts as allowed; either failing check below turns it off and records the reason in
        // state.
        boolean enable = true;
        boolean isLocOpen = SystemUtil.isLocServiceEnable(this);
        if (!isLocOpen) {
            state = 0;
            enable = false;
        } else {
            // Both op checks are made, and one ignored result is enough to deny.
            int gpsOp = SystemUtil.checkOp(this, 2, "android:fine_location");
            int fineLocationOp = SystemUtil.checkOp(this, 1, "android:fine_location");
            // 1 is the "ignored" app-op mode, i.e. the permission is denied
            if (1 == gpsOp || 1 == fineLocationOp) {
                enable = false;
                state = 1;
            }
        }
        return enable;
    }

    @OnClick({R.id.submit_loaction})
    void submit_loaction(View view) {
        if (DoubleClickUtil.isDoubleClick(1000))
            return;
        // Set before leaving so onResume asks for a new fix when the user comes back.
        isOpenLocation = true;
        Intent intent = new Intent();
        // With the location service off, the user is sent to the system location settings;
        // otherwise to this app's details page, where the permission can be granted.
        if (state == 0) {
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            //部分手机上可能匹配不到action为Settings.ACTION_APPLICATION_DETAILS_SETTINGS的Activity,
            //就跳转到系统的设置界面
            intent.setAction(Settings.ACTION_SETTINGS);
            // The general settings screen takes no package URI, so the data set for app details is
            // removed before retrying.
            intent.setData(null);
            try {
                startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Subscribe
    public void refreshData(Event event) {
        // Any REFRESH_LOCATION event updates the coordinates used for later refresh and load-more
        // calls, but page 1 is only reloaded when isRefreshLocation was set by this screen's own
        // fix.
        if (event == Event.REFRESH_LOCATION) {
            lat = DiskCache.getInstance(context).get("lat");
            lng = DiskCache.getInstance(context).get("lng");
            if (isRefreshLocation) {
                isRefreshLocation = false;
                page = 1;
                getP().getNearShops(page, lat, lng);
            }
        }
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
