/*
 * Binds the status-bar view and the "all categories" icon into GroupClassifyActivity's fields, by
 * default looking them up in the window's decor view; findRequired calls fail if a view is missing
 * from the layout.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GroupClassifyActivity_ViewBinding implements Unbinder {
  private GroupClassifyActivity target;

  public GroupClassifyActivity_ViewBinding(GroupClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupClassifyActivity_ViewBinding(GroupClassifyActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.iv_clasify_all = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_clasify_all, "field 'iv_clasify_all'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupClassifyActivity target = this.target;
    // Unbinding clears the stored target first, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.iv_clasify_all = null;
  }
}
