/*
 * Connects StartUpOrderActivity's four view fields to views found by id under a root view, and
 * sets them back to null on unbind.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StartUpOrderActivity_ViewBinding implements Unbinder {
  private StartUpOrderActivity target;

  public StartUpOrderActivity_ViewBinding(StartUpOrderActivity target) {
    // With no root given, the lookup uses the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StartUpOrderActivity_ViewBinding(StartUpOrderActivity target, View source) {
    this.target = target;

    // The required lookups throw if a view is missing or of the wrong type, naming the field in
    // the message.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.rv_startup_order = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_startup_order, "field 'rv_startup_order'", BaseRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_default_error = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'iv_default_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartUpOrderActivity target = this.target;
    // Clearing sets target to null, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rv_startup_order = null;
    target.refreshLayout = null;
    target.iv_default_error = null;
  }
}
