/*
 * Sets target.vStatusBar from the view with id v_status_bar in aom.ju.ss.R and clears it when
 * unbind() is called.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class JubiRechangeActivity_ViewBinding implements Unbinder {
  private JubiRechangeActivity target;

  public JubiRechangeActivity_ViewBinding(JubiRechangeActivity target) {
    // Binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JubiRechangeActivity_ViewBinding(JubiRechangeActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks v_status_bar.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    JubiRechangeActivity target = this.target;
    // A second unbind() throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
