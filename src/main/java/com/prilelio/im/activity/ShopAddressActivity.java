/*
 * Edits a store's address. On start it asks the EditAddressPresenter for the saved outlet with
 * getoutlet, fills the form from the reply, and attaches a province/city/district/street picker
 * whose selections overwrite the id and name fields. The toolbar's right button runs saveData.
 * saveData first checks location service and permission, then validates the form in order and
 * passes every field plus the cached "lat"/"lng" to setoutlet. After that, saveShopAddressSucceed
 * posts USER_INFO_UPDATE and closes the screen. Location fixes are written into DiskCache under
 * fixed keys and announced with REFRESH_LOCATION; onResume requests a new fix after the user
 * returns from settings, and isRefreshLocation ties the loading dialog to that fix.
 */
package com.prilelio.im.activity;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.log.XLog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.entity.MineShopAddrBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.lpUtils.utils.ShowPCADialogUtils;
import com.prilelio.mall.presenter.EditAddressPresenter;
import com.prilelio.mall.view.EditAddressView;
import com.lljjcoder.CustomCityData;
import com.lljjcoder.CustomConfig;
import com.lljjcoder.OnCustomCityPickerItemClickListener;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * describe  编辑门店地址
 */
public class ShopAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressView {
    @BindView(R.id.title)
    TextView title;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;
    @BindView(aom.ju.ss.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_parent)
    LinearLayout toolbarParent;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.et_address_name)
    EditText etAddressName;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_address_zone)
    TextView etAddressZone;

    @BindView(R.id.et_street)
    TextView et_street;

    /**
     * Starts empty rather than null, so saveData rejects a save until a street is loaded from the
     * outlet or picked.
     */
    private String streetId = "";
    private String street = "";
    /**
     * Region ids and names sent on save. They are filled from the loaded outlet, then overwritten
     * together by the picker's onSelected.
     */
    String pro_id;
    String city_id;
    String area_id;
    String pro_name;
    String city_name;
    String area_name;

    /**
     * Set when the user confirms the location dialog, so onResume knows the user is coming back
     * from a settings screen.
     */
    private boolean isOpenLocation;
    /**
     * Written by checkLocationPermission: 0 when location service is off, 1 when the fine-location
     * op is ignored. It chooses which settings screen the dialog opens.
     */
    private int state;
    /**
     * True while a fix requested from onResume is pending, so refreshData dismisses the loading
     * dialog only in that case.
     */
    private boolean isRefreshLocation;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();

            // A missing cached city means no earlier fix was stored, so a fix is requested
            // alongside loading the outlet; getoutlet runs in both branches.
            if (CheckTools.isEmpty(DiskCache.getInstance(context).get("city"))) {
                getP().getoutlet();
                SystemUtil.getLocationByGaode(context, 300, new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {
                        // A null result or a non-zero error code leaves the cache untouched; only
                        // error code 0 is treated as success.
                        if (amapLocation != null) {
                            if (amapLocation.getErrorCode() == 0) {
                                //定位成功回调信息，设置相关消息
                                DiskCache.getInstance(getAppContext()).put("city", amapLocation.getCity());
                                DiskCache.getInstance(getAppContext()).put("province", amapLocation.getProvince());
                                DiskCache.getInstance(getAppContext()).put("area", amapLocation.getDistrict());
                                DiskCache.getInstance(getAppContext()).put("street", amapLocation.getStreet());
                                // Coordinates are stored as strings under two pairs of keys;
                                // saveData reads the "lat" and "lng" pair.
                                DiskCache.getInstance(getAppContext()).put("latitude", amapLocation.getLatitude() + "");
                                DiskCache.getInstance(getAppContext()).put("longitude", amapLocation.getLongitude() + "");
                                //高德
                                DiskCache.getInstance(getAppContext()).put("lat", amapLocation.getLatitude() + "");
                                DiskCache.getInstance(getAppContext()).put("lng", amapLocation.getLongitude() + "");

                                // Listeners of REFRESH_LOCATION learn of the new fix; here
                                // refreshData acts on it only when isRefreshLocation is set.
                                Event.sendEvent(Event.REFRESH_LOCATION);
                            } else {
                                //定位失败
                                XLog.e("AmapError", "location Error, ErrCode:"
                                        + amapLocation.getErrorCode() + ", errInfo:"
                                        + amapLocation.getErrorInfo());
                            }
                        }
                    }
                });
            } else {
                getP().getoutlet();
            }
        }

    @Override
    public void addAddressSucceed() {

    }

    @Override
    protected String title() {
        return "门店地址";
    }

    @Override
    public void editAddressSucceed() {

    }

    @Override
    public void delAddressSucceed() {

    }

    @Override
    public void saveShopAddressSucceed(){
        Event.sendEvent(Event.USER_INFO_UPDATE);
        ToastUtils.showShort("保存门店地址成功");
        finish();
    }

    @Override
    public void getShopAddressSucceed(MineShopAddrBean addressData) {
        // With a null reply the form stays blank and the fields keep their earlier values, but the
        // picker is still attached below.
        if (addressData != null) {
            etAddressName.setText(addressData.outlet_name);
            etAddressPhone.setText(addressData.phone);
            // The three names are joined with no separator, e.g. "A" + "B" + "C" shows "ABC".
            etAddressZone.setText(addressData.province + addressData.city + addressData.area);
            etAddress.setText(addressData.address);
            et_street.setText(addressData.street);

            pro_id = addressData.pro_id;
            city_id = addressData.city_id;
            area_id = addressData.area_id;
            streetId = addressData.street_id;
            pro_name=addressData.province;
            city_name=addressData.city;
            area_name=addressData.area;
            street=addressData.street;
        }
        // The picker starts from area_id and writes its choice into etAddressZone and et_street;
        // the listener copies the same choice into the fields saveData sends.
        new ShowPCADialogUtils(this, area_id, etAddressZone, et_street, CustomConfig.WheelType.PRO_CITY_DIS,
                new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province,CustomCityData city,CustomCityData district) {
                        super.onSelected(province,city,district);

                         // All three levels are set in one call, which is why saveData only needs
                         // to check pro_id.
                         pro_id=province.getId();
                        city_id=city.getId();
                        area_id=district.getId();
                        pro_name=province.getName();
                        city_name=city.getName();
                        area_name=district.getName();
                    }
                    @Override
                    public void onSelectedStreet(String street_id, String streetname) {
                        super.onSelectedStreet(street_id, streetname);

                        streetId = street_id;
                        street = streetname;
                    }
                });


    }

    /**
     * Returns true when location is unavailable and a dialog was shown instead, and saveData then
     * stops. Confirming the dialog opens a settings screen and sets isOpenLocation, so the check
     * repeats on resume.
     */
    private boolean latlngData() {
        boolean isShow = false;
        if (!checkLocationPermission()) {
            isShow = true;
            EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "获取你的位置信息",
                    "您需开启定位服务，才可使用“门店自\n提”，选择门店", "去开启", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doOkAction() {
                            if (DoubleClickUtil.isDoubleClick(1000)) {
                                return;
                            }
                            isOpenLocation = true;
                            // 跳转到系统的定位设置或应用详情界面
                            Intent intent = new Intent();
                            // State 0 (service off) opens the location source screen; otherwise
                            // the app's details page opens, where its location permission can be
                            // changed.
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
                                // The package Uri set above is cleared, so the general settings
                                // screen can match the fallback intent.
                                intent.setData(null);
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    startActivity(intent);
                                } catch (Exception ee) {
                                    // If even the general settings screen cannot start, the error
                                    // is only printed and nothing opens.
                                    ee.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void doCancelAction() {

                        }
                    }).show();
        }
        return isShow;
    }
    /**
     * Checks run in a fixed order and the first failure shows one toast and returns. For example,
     * with both name and phone empty, only the name prompt appears.
     */
    private void saveData() {
        if (latlngData()) {
            return;
        }
        String name = etAddressName.getText().toString();
        String phone = etAddressPhone.getText().toString();
        String address = etAddress.getText().toString();

        if (CheckTools.isEmpty(name)) {
            ToastUtils.showShort("请输入门店名称");
            return;
        }
        if (CheckTools.isEmpty(phone)) {
            ToastUtils.showShort("请输入联系号码");
            return;
        }
        if (CheckTools.isEmpty(pro_id)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        if (streetId==null||streetId.equals("")) {
            NewToastUtilsKt.show("请选择街道/乡镇 ");
            return;
        }
        if (CheckTools.isEmpty(address)) {
            ToastUtils.showShort("请填写详细地址");
            return;
        }
        // The coordinates come from the disk cache, so they are whatever the last
        // location fix stored.
        getP().setoutlet(name, phone,pro_id,city_id,area_id,pro_name,city_name,area_name, address, DiskCache.getInstance(context).get("lat"),  DiskCache.getInstance(context).get("lng"),streetId,street);

    }

    @Override
    protected void initView() {
        super.initView();
        setRightBtn("保存", view -> saveData());
    }

    @Override
    public EditAddressPresenter newP() {
        return new EditAddressPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_address;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so only the first resume after the settings screen triggers a
        // new fix.
        if (isOpenLocation) {
            isOpenLocation = false;
            // If location is still unavailable nothing happens here; the next save attempt shows
            // the dialog again.
            if (checkLocationPermission()) {
                // Loading stays up until refreshData sees REFRESH_LOCATION, or it is dismissed
                // directly on a failed or null fix.
                showLoading();
                SystemUtil.getLocationByGaode(context, 300, amapLocation -> {
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            isRefreshLocation = true;
                            //定位成功回调信息，设置相关消息
                            DiskCache.getInstance(getAppContext()).put("city", amapLocation.getCity());
                            DiskCache.getInstance(getAppContext()).put("province", amapLocation.getProvince());
                            DiskCache.getInstance(getAppContext()).put("area", amapLocation.getDistrict());
                            DiskCache.getInstance(getAppContext()).put("street", amapLocation.getStreet());
                            DiskCache.getInstance(getAppContext()).put("latitude", amapLocation.getLatitude() + "");
                            DiskCache.getInstance(getAppContext()).put("longitude", amapLocation.getLongitude() + "");
                            //高德
                            DiskCache.getInstance(getAppContext()).put("lat", amapLocation.getLatitude() + "");
                            DiskCache.getInstance(getAppContext()).put("lng", amapLocation.getLongitude() + "");
                            Event.sendEvent(Event.REFRESH_LOCATION);
                        } else {
                            //定位失败
                            XLog.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                            dismissLoading();
                        }
                    } else {
                        dismissLoading();
                    }
                });
            }
        }
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void setAddressList(List<AddressBean> dataBean) {
        // Builds a three-level tree in which each province holds its cities and each city holds
        // its districts. Every city and district node carries its parent's id, while a province
        // keeps its own getPid. Null or empty input builds nothing.
        if (dataBean != null && dataBean.size() > 0) {
            for (int i = 0; i < dataBean.size(); i++) {
                CustomCityData p=new CustomCityData (dataBean.get(i).getId(),dataBean.get(i).getName(),dataBean.get(i).getPid());
                List<CustomCityData> cities = new ArrayList<>();
                for (AddressBean.AddressSonBean city : dataBean.get(i).getCitylist()) {
                    CustomCityData c=new CustomCityData (city.getId(),city.getName(),dataBean.get(i).getId());
                    List<CustomCityData> districts = new ArrayList<>();
                    for (AddressBean.AddressSonBean area : city.getArealist()) {
                        CustomCityData a=new CustomCityData (area.getId(),area.getName(),city.getId());

                        districts.add(a);

                    }
                    c.setList(districts);
                    cities.add(c);
                }
                p.setList(cities);
            }
        }
    }

    @Subscribe
    public void refreshData(Event event) {
        // Both conditions must hold, so a REFRESH_LOCATION with no fix pending from onResume
        // leaves the loading state alone.
        if (event == Event.REFRESH_LOCATION && isRefreshLocation) {
            isRefreshLocation = false;
            dismissLoading();
        }

    }
    /**
     * Returns true only when location service is on and neither op check reports MODE_IGNORED. In
     * the other cases it records in state why, for latlngData's dialog.
     */
    private boolean checkLocationPermission() {
        boolean isShow = false;
        boolean locServiceEnable = SystemUtil.isLocServiceEnable(this);
        if (!locServiceEnable) {
            state = 0;
        } else {
            // 操作码 2 为 GPS，1 为精确定位
            int checkOp1 = SystemUtil.checkOp(this, 2, AppOpsManager.OPSTR_FINE_LOCATION);
            int checkOp2 = SystemUtil.checkOp(this, 1, AppOpsManager.OPSTR_FINE_LOCATION);
            if (AppOpsManager.MODE_IGNORED == checkOp1 || AppOpsManager.MODE_IGNORED == checkOp2) {
                state = 1;
            } else {
                isShow = true;
            }
        }
        return isShow;
    }
}
