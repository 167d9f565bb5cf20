/*
 * Binds OffsetAmounTranSuccessActivity's status bar view from a source view, or from the window's
 * decor view when none is passed, and nulls it on unbind. Calling unbind twice throws
 * IllegalStateException because target is cleared first.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OffsetAmounTranSuccessActivity_ViewBinding implements Unbinder {
  private OffsetAmounTranSuccessActivity target;

  public OffsetAmounTranSuccessActivity_ViewBinding(OffsetAmounTranSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OffsetAmounTranSuccessActivity_ViewBinding(OffsetAmounTranSuccessActivity target,
      View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    OffsetAmounTranSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
