/*
 * Binds PinStorageManagementActivity's annotated view fields: the constructor looks up each id
 * under a root view (the window's decor view by default) and assigns the match to the activity's
 * field, and unbind clears them again. Binding must run after the layout is in place, and unbind
 * may run only once.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PinStorageManagementActivity_ViewBinding implements Unbinder {
    private PinStorageManagementActivity target;

    public PinStorageManagementActivity_ViewBinding(PinStorageManagementActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public PinStorageManagementActivity_ViewBinding(PinStorageManagementActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, naming the field in the message; the
        // AsType variants also check the view's class.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        // These ids are resolved through com.prilelio.im.R, while v_status_bar and right_btn use
        // aom.ju.ss.R; this matches the activity's annotations.
        target.llSearch = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.tvPickupLocationName = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_pickup_location_name, "field 'tvPickupLocationName'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ll_pickup_location_all = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_pickup_location_all, "field 'll_pickup_location_all'", RelativeLayout.class);
        target.tvTotalSales = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
        target.tvTotalInventory = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_total_inventory, "field 'tvTotalInventory'", TextView.class);
        target.tvSalesVolume = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.img_more, "field 'imgMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        PinStorageManagementActivity target = this.target;
        // A second unbind throws because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity keeps no references to views after
        // unbinding.
        target.vStatusBar = null;
        target.llSearch = null;
        target.rightBtn = null;
        target.tvPickupLocationName = null;
        target.tvUserName = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.ll_pickup_location_all = null;
        target.tvTotalSales = null;
        target.tvTotalInventory = null;
        target.tvSalesVolume = null;
        target.imgMore = null;
    }
}
