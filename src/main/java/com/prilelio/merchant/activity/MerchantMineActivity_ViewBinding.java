/*
 * Looks up MerchantMineActivity's fragment container and status-bar view in a root view, which
 * defaults to the window's decor view, and stores them in the activity's fields. unbind sets those
 * fields back to null.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.FrameLayout;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MerchantMineActivity_ViewBinding implements Unbinder {
  private MerchantMineActivity target;

  public MerchantMineActivity_ViewBinding(MerchantMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMineActivity_ViewBinding(MerchantMineActivity target, View source) {
    this.target = target;

    target.layoutFragment = Utils.findRequiredViewAsType(source, R.id.layout_fragment, "field 'layoutFragment'", FrameLayout.class);
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    MerchantMineActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFragment = null;
    target.vStatusBar = null;
  }
}
