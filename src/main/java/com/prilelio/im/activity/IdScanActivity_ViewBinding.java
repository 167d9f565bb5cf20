/*
 * Binds the one ButterKnife field, vStatusBar, by finding v_status_bar in the given root view,
 * which defaults to the window's decor view.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IdScanActivity_ViewBinding implements Unbinder {
  private IdScanActivity target;

  public IdScanActivity_ViewBinding(IdScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdScanActivity_ViewBinding(IdScanActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    IdScanActivity target = this.target;
    // unbind works only once; it drops the target reference and nulls the bound field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
