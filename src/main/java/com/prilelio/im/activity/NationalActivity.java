/*
 * Lists groups near the device's position. It asks IMPresenter.nearGroup for them and passes the
 * result to the base list through setData. Loading starts in initData, which needs a location from
 * getLocation. Without the fine-location permission, the permission is requested and nothing
 * loads; onRequestPermissionsResult then calls initData again once request code 2 comes back
 * granted. Rows show a name and an image, and tapping a row does nothing.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.NearGroupEntity;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.VH;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class NationalActivity extends BaseListActivity<NearGroupEntity.Entity, IMPresenter> implements IMView<NearGroupEntity.Entity> {

    //有定位权限时返回位置，否则申请权限并返回null
    public String getLocation(Activity context) {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(context, perms)) {
            String location = SystemUtil.getLocation(context);
            return location;
        } else {
            // Request code 2 must match the check in onRequestPermissionsResult, or loading will
            // not restart after the user grants access.
            EasyPermissions.requestPermissions(context, "创建社群需要以下权限:\n\n1.获取您的位置", 2, perms);
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again instead of trusting grantResults, so a denial leaves the
        // screen empty rather than looping.
        if (requestCode == 2 && EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initData(null);
        }
    }

    @Override
    protected void bindView(VH vh, int position, NearGroupEntity.Entity item) {

        vh.setText(R.id.item_name, item.group_name);
        Image.load((ImageView) vh.getView(R.id.item_img), item.group_image);

    }

    /**
     * Empty on purpose: tapping a row has no effect.
     */
    @Override
    protected void clickItem(View view, int position, NearGroupEntity.Entity data) {

    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_national;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //去加载数据
        String location = getLocation(this);
        // The location must split on commas into exactly two parts, the first used as latitude and
        // the second as longitude. For example, "12.3,45.6" loads, while null, empty or three-part
        // strings send no request.
        if (!TextUtils.isEmpty(location)) {
            String[] split = location.split(",");
            if (split.length == 2) {
                String latitude = split[0];
                String longitude = split[1];
                // Only the first page is requested, with a fixed city argument.
                getP().nearGroup(latitude, longitude, "重庆", 1);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_national;
    }

    @Override
    public void setData(List<NearGroupEntity.Entity> data) {
        fillData(data);
    }

    @Override
    protected String title() {
        return "全国的群";
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }
}
