/*
 * Finds each of the activity's annotated views under a root view, assigns it to the matching
 * field, and clears those fields again in unbind.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineStoresListActivity_ViewBinding implements Unbinder {
  private MineStoresListActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set.
   */
  public MineStoresListActivity_ViewBinding(MineStoresListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineStoresListActivity_ViewBinding(MineStoresListActivity target, View source) {
    this.target = target;

    // The status bar id comes from aom.ju.ss.R and the others from com.prilelio.im.R, the same as in
    // the @BindView annotations. A missing required view throws at bind time.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // Besides finding the view, this checks that it has the given class, so a view of a different
    // type in the layout throws at bind time.
    target.tvTotalSales = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvTotalInventory = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_total_inventory, "field 'tvTotalInventory'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.rv_stores = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_stores, "field 'rv_stores'", BaseRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_default_error = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'iv_default_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineStoresListActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means any later use of these views in the activity throws a
    // NullPointerException.
    target.vStatusBar = null;
    target.tvTotalSales = null;
    target.tvTotalInventory = null;
    target.tvSalesVolume = null;
    target.rv_stores = null;
    target.refreshLayout = null;
    target.iv_default_error = null;
  }
}
