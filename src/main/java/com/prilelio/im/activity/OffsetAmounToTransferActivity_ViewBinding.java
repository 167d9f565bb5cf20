/*
 * Binds the status bar view of OffsetAmounToTransferActivity from the given source, or from the
 * window's decor view when none is passed, and clears it on unbind. A second unbind throws
 * IllegalStateException because the first call nulls target.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OffsetAmounToTransferActivity_ViewBinding implements Unbinder {
  private OffsetAmounToTransferActivity target;

  public OffsetAmounToTransferActivity_ViewBinding(OffsetAmounToTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OffsetAmounToTransferActivity_ViewBinding(OffsetAmounToTransferActivity target,
      View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    OffsetAmounToTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
