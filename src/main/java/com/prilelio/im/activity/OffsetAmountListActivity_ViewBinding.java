/*
 * Binds the activity's vStatusBar field to the required v_status_bar view, looked up in the given
 * root or, by default, the window's decor view. unbind clears the field and the target, so a
 * second call throws IllegalStateException.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OffsetAmountListActivity_ViewBinding implements Unbinder {
  private OffsetAmountListActivity target;

  public OffsetAmountListActivity_ViewBinding(OffsetAmountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OffsetAmountListActivity_ViewBinding(OffsetAmountListActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    OffsetAmountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
