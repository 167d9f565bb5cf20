/*
 * Shows cities grouped under index letters, lets the user pick one, and returns its name and id to
 * the caller as EXTRA_SELECT_CITY_NAME and EXTRA_SELECT_CITY_ID. initData shows the cached city or
 * starts a location fetch, and asks the presenter for the city list. setCityData groups the reply
 * into cityData in side index order, and bindView gives each group its own nested list of city
 * rows. The side index bar scrolls to a letter's group through onIndexChanged. A location fetch
 * stores its result in DiskCache and posts REFRESH_LOCATION, which refreshData uses to fill the
 * current city label while it is empty.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.log.XLog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.CityBean;
import com.prilelio.im.entity.CityDataBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.SelectCityPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.view.SelectCityView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.SideIndexBar;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SelectCityActivity extends BaseListActivity<CityDataBean, SelectCityPresenter> implements SelectCityView, SideIndexBar.OnIndexTouchedChangedListener {


    @BindView(R.id.tv_cityname)
    TextView tv_cityname;
    @BindView(R.id.ll_relocation)
    LinearLayout ll_relocation;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.cp_side_index_bar)
    SideIndexBar cp_side_index_bar;
    @BindView(R.id.cp_overlay)
    TextView cp_overlay;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;

    /**
     * Groups shown in the list, one per index letter that has cities. setCityData rebuilds it, and
     * onIndexChanged and the current city tap search it.
     */
    private List<CityDataBean> cityData = new ArrayList<>();
    /**
     * Collects the cities of each group as bindView binds it.
     */
    private List<CityBean> cityList = new ArrayList<>();
    private static final String EXTRA_SELECT_CITY = "EXTRA_SELECT_CITY";
    private List<String> alist = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.layout_select_city;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected String title() {
        return "选择城市";
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_select_city;
    }

    @Override
    protected void bindView(VH holder, int position, CityDataBean item) {
        // Only the first group shows the top divider line.
        if (position == 0) {
            holder.setVisible(R.id.view_line, true);
        } else {
            holder.setVisible(R.id.view_line, false);
        }
        holder.setText(R.id.tv_city_index, item.zm);
        // A group without cities gets only its letter and no nested list.
        if (item.cityList == null || item.cityList.isEmpty()) {
            return;
        }
        cityList.addAll(item.cityList);
        BaseRecyclerView city_recyclerview = holder.getView(R.id.recycler_view_city);
        // Each bind builds a new adapter over this group's cities. Tapping a city returns its name
        // and its id as a string, then closes the screen.
        BaseNormalRecyclerViewAdapter<CityBean> mCityAdapter = new BaseNormalRecyclerViewAdapter<CityBean>(context, item.cityList) {
            @Override
            protected void bind(VH holder, int position, CityBean item) {
                if (item != null) {
                    holder.setText(R.id.tv_city_name, item.name);
                }
                // The last city of a group hides its divider.
                if (getItemCount() - 1 == position) {
                    holder.setVisible(R.id.city_view_line, false);
                } else {
                    holder.setVisible(R.id.city_view_line, true);
                }
                holder.setClientListener(R.id.item_city, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps for which isDoubleClick(1000) reports true are ignored.
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        if (item != null) {
                            Intent intent = new Intent();
                            intent.putExtra("EXTRA_SELECT_CITY_NAME", item.name);
                            intent.putExtra("EXTRA_SELECT_CITY_ID", String.valueOf(item.id));
                            SelectCityActivity.this.setResult(RESULT_OK, intent);
                            SelectCityActivity.this.finish();
                        }
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_city_name;
            }
        };
        city_recyclerview.setAdapter(mCityAdapter);

    }

    @Override
    protected void clickItem(View view, int position, CityDataBean data) {

    }

    @OnClick({R.id.ll_relocation, R.id.tv_cityname,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the label first lets refreshData write the newly located city, because it
            // only fills an empty label.
            case R.id.ll_relocation:
                tv_cityname.setText("");
                // Only error code 0 counts as success; that stores city, province, district,
                // street and coordinates, and any other code is only logged.
                SystemUtil.getLocationByGaode(context, 300, new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {
                        if (amapLocation != null) {
                            if (amapLocation.getErrorCode() == 0) {
                                //可在其中解析amapLocation获取相应内容。
                                DiskCache.getInstance(getAppContext()).put("city", amapLocation.getCity());
                                DiskCache.getInstance(getAppContext()).put("province", amapLocation.getProvince());
                                DiskCache.getInstance(getAppContext()).put("area", amapLocation.getDistrict());
                                DiskCache.getInstance(getAppContext()).put("street", amapLocation.getStreet());
                                DiskCache.getInstance(getAppContext()).put("latitude", amapLocation.getLatitude() + "");
                                DiskCache.getInstance(getAppContext()).put("longitude", amapLocation.getLongitude() + "");
                                // This path also stores the coordinates under lat and lng, which
                                // the fetch in initData does not.
                                DiskCache.getInstance(getAppContext()).put("lat", amapLocation.getLatitude() + "");
                                DiskCache.getInstance(getAppContext()).put("lng", amapLocation.getLongitude() + "");
                                // Posts REFRESH_LOCATION so that refreshData updates the label.
                                Event.sendEvent(Event.REFRESH_LOCATION);
                            } else {
                                //ErrCode是错误码，errInfo是错误信息
                                XLog.e("AmapError", "location Error, ErrCode:"
                                        + amapLocation.getErrorCode() + ", errInfo:"
                                        + amapLocation.getErrorInfo());
                            }

                        }

                    }
                });
                break;
            case R.id.tv_cityname:
                // Returns the cached city as the choice. Its id is found by name across every
                // group, and the last matching city wins.
                Log.e("SelectCity", "cityList:" + cityData.size());
                String selectCity = DiskCache.getInstance(context).get("city");
                // Stays 0 when the cached name is not in the loaded list or no list has arrived
                // yet, so the caller then gets the id "0".
                int city_code = 0;
                for (int i = 0; i < cityData.size(); i++) {
                    // setCityData adds only groups with a non-empty cityList, so this inner loop
                    // never reads a missing list.
                    for (int j = 0; j < cityData.get(i).cityList.size(); j++) {
                        if (cityData.get(i).cityList.get(j).name.equals(selectCity)) {
                            city_code = cityData.get(i).cityList.get(j).id;
                        }
                    }
                }
                Log.e("SelectCity", "city_code:" + city_code);
                Intent intent = new Intent();
                intent.putExtra("EXTRA_SELECT_CITY_NAME", DiskCache.getInstance(context).get("city"));
                intent.putExtra("EXTRA_SELECT_CITY_ID", String.valueOf(city_code));
                this.setResult(RESULT_OK, intent);
                this.finish();
                break;
        }
    }

    @Override
    public SelectCityPresenter newP() {
        return new SelectCityPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The side bar is given the navigation bar height, shows the touched letter in cp_overlay,
        // and reports changes to onIndexChanged.
        cp_side_index_bar.setNavigationBarHeight(SystemUtil.getNavigationBarHeight(context));
        cp_side_index_bar.setOverlayTextView(cp_overlay).setOnIndexChangedListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // vStatusBar is registered as the title bar of the immersive status bar.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        String city = DiskCache.getInstance(context).get("city");
        // A cached city is shown at once. Otherwise a location fetch fills the cache, and the
        // REFRESH_LOCATION event fills the label later.
        if (!CheckTools.isEmpty(city)) {
            tv_cityname.setText(city);
        } else {
            SystemUtil.getLocationByGaode(context, 300, new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            //可在其中解析amapLocation获取相应内容。
                            DiskCache.getInstance(getAppContext()).put("city", amapLocation.getCity());
                            DiskCache.getInstance(getAppContext()).put("province", amapLocation.getProvince());
                            DiskCache.getInstance(getAppContext()).put("area", amapLocation.getDistrict());
                            DiskCache.getInstance(getAppContext()).put("street", amapLocation.getStreet());
                            DiskCache.getInstance(getAppContext()).put("latitude", amapLocation.getLatitude() + "");
                            DiskCache.getInstance(getAppContext()).put("longitude", amapLocation.getLongitude() + "");
                            Event.sendEvent(Event.REFRESH_LOCATION);
                        } else {
                            //ErrCode是错误码，errInfo是错误信息
                            XLog.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                        }

                    }
                }
            });
        }
        // The city list is requested whether or not a city is known; the reply arrives in
        // setCityData.
        getP().getCities();
    }

    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.REFRESH_LOCATION) {
            String city = DiskCache.getInstance(context).get("city");
            // Only an empty label is filled, so a later location update does not replace a city
            // already on screen.
            if (CheckTools.isEmpty(tv_cityname.getText().toString().trim()) && !CheckTools.isEmpty(city)) {
                tv_cityname.setText(city);
            }
        }
    }


    @Override
    public void onIndexChanged(String index, int position) {
        if (!cityData.isEmpty()) {
            for (int i = 0; i < cityData.size(); i++) {
                // Each letter occurs at most once in cityData, so at most one group matches and
                // the list scrolls to its position.
                if (cityData.get(i).zm.equals(index)) {
                    setScrolltoPosition(i);
                }
            }
        }
    }


    @Override
    public void setCityData(List<CityBean> data) {
        // The error image is hidden first and shown again, after the rows are cleared, only when
        // the reply is null.
        ivDefaultError.setVisibility(View.GONE);
        cleanData();
        if (data == null) {
            ivDefaultError.setVisibility(View.VISIBLE);
        } else {
            cityData.clear();
            // Groups follow the order of SideIndexBar.DEFAULT_INDEX_ITEMS, and cities whose zm is
            // not one of those items are left out. For example, cities with zm A, A and C give two
            // groups in index order: A with two cities and C with one.
            List<String> indexItems = Arrays.asList(SideIndexBar.DEFAULT_INDEX_ITEMS);
            for (int i = 0; i < indexItems.size(); i++) {
                CityDataBean dataBean = new CityDataBean();
                dataBean.zm = indexItems.get(i);
                List<CityBean> cityList = new ArrayList<>();
                for (int j = 0; j < data.size(); j++) {
                    if (indexItems.get(i).equals(data.get(j).zm)) {
                        cityList.add(data.get(j));
                    }
                }
                // Letters with no cities get no group, which keeps every stored cityList
                // non-empty.
                if (!cityList.isEmpty()) {
                    dataBean.cityList = cityList;
                    cityData.add(dataBean);
                }
            }

            fillData(cityData);
        }
    }


}
