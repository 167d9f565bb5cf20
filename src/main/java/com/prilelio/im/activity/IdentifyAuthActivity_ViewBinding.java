/*
 * ButterKnife-style binder that assigns and clears the activity's vStatusBar field;
 * findRequiredView throws if v_status_bar is missing from the view tree.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IdentifyAuthActivity_ViewBinding implements Unbinder {
  private IdentifyAuthActivity target;

  public IdentifyAuthActivity_ViewBinding(IdentifyAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentifyAuthActivity_ViewBinding(IdentifyAuthActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    IdentifyAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
