/*
 * Binds the status bar and back button of ApplyLiveNewActivity into its fields. The one-argument
 * constructor searches the activity's decor view, and the two-argument one does the required
 * lookups. unbind sets both fields back to null.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The status bar id comes from aom.ju.ss.R and the back button id from com.prilelio.im.R, matching
 * the field annotations.
 */
public class ApplyLiveNewActivity_ViewBinding implements Unbinder {
  private ApplyLiveNewActivity target;

  public ApplyLiveNewActivity_ViewBinding(ApplyLiveNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyLiveNewActivity_ViewBinding(ApplyLiveNewActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.iv_back = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyLiveNewActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.iv_back = null;
  }
}
