/*
 * Binds the status-bar view into the activity's field, searching the window decor view unless
 * another root is given. findRequiredView fails if the id is absent; unbind clears the field, and
 * a second unbind throws.
 */
package com.prilelio.mall.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MallSubActivity_ViewBinding implements Unbinder {
  private MallSubActivity target;

  public MallSubActivity_ViewBinding(MallSubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallSubActivity_ViewBinding(MallSubActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    MallSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
