/*
 * Sets StartUpIncomeActivity's four view fields from views under a root view and nulls them on
 * unbind. Without an explicit root, the activity window's decor view is searched. A second unbind
 * throws IllegalStateException because the first one cleared target.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StartUpIncomeActivity_ViewBinding implements Unbinder {
  private StartUpIncomeActivity target;

  public StartUpIncomeActivity_ViewBinding(StartUpIncomeActivity target) {
    // Delegates to the two-argument constructor, passing the whole window content as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public StartUpIncomeActivity_ViewBinding(StartUpIncomeActivity target, View source) {
    this.target = target;

    // A missing id makes findRequired* throw. The status bar id comes from aom.ju.ss.R; the rest
    // come from com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.rv_startup_income = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_startup_income, "field 'rv_startup_income'", BaseRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_default_error = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'iv_default_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartUpIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.vStatusBar = null;
    target.rv_startup_income = null;
    target.refreshLayout = null;
    target.iv_default_error = null;
  }
}
