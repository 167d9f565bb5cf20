/*
 * Butter Knife binding for StockOwnershipIncentiveActivity. It resolves each annotated view under
 * a root view into the activity's fields, and unbind nulls them again, once.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StockOwnershipIncentiveActivity_ViewBinding implements Unbinder {
  private StockOwnershipIncentiveActivity target;

  public StockOwnershipIncentiveActivity_ViewBinding(StockOwnershipIncentiveActivity target) {
    // Binds against the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public StockOwnershipIncentiveActivity_ViewBinding(StockOwnershipIncentiveActivity target,
      View source) {
    this.target = target;

    // v_status_bar, right_btn and toolbar resolve through aom.ju.ss.R, while the other ids use
    // com.prilelio.im.R, matching the annotations.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so all seven views must exist in the layout.
    target.title = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.title, "field 'title'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarParent = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.toolbar_parent, "field 'toolbarParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    StockOwnershipIncentiveActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.vStatusBar = null;
    target.title = null;
    target.rightBtn = null;
    target.toolbar = null;
    target.toolbarParent = null;
    target.tvTitle = null;
    target.tvText = null;
  }
}
