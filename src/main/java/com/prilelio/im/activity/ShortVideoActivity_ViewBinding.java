/*
 * Connects ShortVideoActivity's status-bar view field to the view with id v_status_bar when
 * constructed, and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.prilelio.im.activity;

import android.view.View;

import androidx.annotation.UiThread;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShortVideoActivity_ViewBinding implements Unbinder {
  private ShortVideoActivity target;

  @UiThread
  public ShortVideoActivity_ViewBinding(ShortVideoActivity target) {
    // Looks the view up across the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoActivity_ViewBinding(ShortVideoActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    ShortVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
