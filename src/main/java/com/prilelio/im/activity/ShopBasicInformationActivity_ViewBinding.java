/*
 * Connects each view field of ShopBasicInformationActivity to its view by id when constructed, and
 * sets them all back to null on unbind. Ids come from two R classes: aom.ju.ss.R for the status
 * bar, right button and tab layout, and com.prilelio.im.R for the rest, matching the activity's
 * annotations. The target reference is the only state; unbind clears it, so the binding can be
 * undone only once.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import im.unicolas.trollbadgeview.tablayout.TabLayout;

/**
 * Implements Unbinder, so callers can release the view references through unbind.
 */
public class ShopBasicInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards.
   */
  private ShopBasicInformationActivity target;

  @UiThread
  public ShopBasicInformationActivity_ViewBinding(ShopBasicInformationActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBasicInformationActivity_ViewBinding(ShopBasicInformationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing, and the quoted field name appears in the
    // error. The typed variants also check the view's class.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    // tvTitle uses com.prilelio.im.R while the three fields above use aom.ju.ss.R; the two classes
    // can give different values for the same name.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvTotalInventory = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_total_inventory, "field 'tvTotalInventory'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvPickupLocationName = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_pickup_location_name, "field 'tvPickupLocationName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.baseRecyclerView = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.base_recycler_view, "field 'baseRecyclerView'", BaseRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_default_error = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'iv_default_error'", ImageView.class);
    target.llPickupLocationAll = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_pickup_location_all, "field 'llPickupLocationAll'", RelativeLayout.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ShopBasicInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity keeps no views after unbind.
    target.vStatusBar = null;
    target.rightBtn = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.tvTotalSales = null;
    target.tvTotalInventory = null;
    target.tvSalesVolume = null;
    target.tvPickupLocationName = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.baseRecyclerView = null;
    target.refreshLayout = null;
    target.iv_default_error = null;
    target.llPickupLocationAll = null;
  }
}
