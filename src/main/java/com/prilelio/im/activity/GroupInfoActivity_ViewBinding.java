/*
 * Binds only vStatusBar of GroupInfoActivity from the source view; initView finds the other views
 * with findViewById. unbind clears that field and throws if the binding was already cleared.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    GroupInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
