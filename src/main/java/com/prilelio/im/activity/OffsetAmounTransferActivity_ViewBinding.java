/*
 * Binds the status bar view of OffsetAmounTransferActivity from a source view, by default the
 * window's decor view, and clears it on unbind. unbind nulls target before clearing, so a repeated
 * call throws IllegalStateException.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OffsetAmounTransferActivity_ViewBinding implements Unbinder {
  private OffsetAmounTransferActivity target;

  public OffsetAmounTransferActivity_ViewBinding(OffsetAmounTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OffsetAmounTransferActivity_ViewBinding(OffsetAmounTransferActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    OffsetAmounTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
