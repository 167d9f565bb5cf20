/*
 * Binds BarterGoldDetails' vStatusBar to the view with id v_status_bar, searching the window's
 * decor view unless a source view is given; findRequiredView fails if that view is absent. unbind
 * clears the field and forgets the target, so a second call throws IllegalStateException.
 */
package com.prilelio.lpUtils.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BarterGoldDetails_ViewBinding implements Unbinder {
  private BarterGoldDetails target;

  @UiThread
  public BarterGoldDetails_ViewBinding(BarterGoldDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarterGoldDetails_ViewBinding(BarterGoldDetails target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BarterGoldDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
