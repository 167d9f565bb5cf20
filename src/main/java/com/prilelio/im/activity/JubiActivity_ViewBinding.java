/*
 * Sets target.vStatusBar from the view with id v_status_bar in aom.ju.ss.R and nulls it on unbind.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class JubiActivity_ViewBinding implements Unbinder {
  private JubiActivity target;

  public JubiActivity_ViewBinding(JubiActivity target) {
    // Binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JubiActivity_ViewBinding(JubiActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this view.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    JubiActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
