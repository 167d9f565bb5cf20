/*
 * Binds MyGroupActivity's five annotated view fields, looking them up under the activity's decor
 * view or a given root view, after the base binding has run. unbind clears the same fields.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGroupActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MyGroupActivity target;

  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    // With no root view given, the window's decor view is used, so the lookup spans the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupActivity_ViewBinding(MyGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    // The status-bar id comes from aom.ju.ss.R, while the others come from com.prilelio.im.R. A view
    // missing from the layout makes the bind throw.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
    target.recycler_create_group = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.recycler_create_group, "field 'recycler_create_group'", BaseRecyclerView.class);
    target.recycler_manger_group = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.recycler_manger_group, "field 'recycler_manger_group'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyGroupActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;
    target.recycler_create_group = null;
    target.recycler_manger_group = null;

    // This class's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
