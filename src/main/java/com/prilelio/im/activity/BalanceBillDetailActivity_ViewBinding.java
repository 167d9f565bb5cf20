/*
 * Binds the status-bar view of BalanceBillDetailActivity with ButterKnife. The one-argument
 * constructor searches the activity window's decor view, and a missing v_status_bar view throws
 * during lookup. unbind clears the field and the held activity, so a second unbind throws.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BalanceBillDetailActivity_ViewBinding implements Unbinder {
  private BalanceBillDetailActivity target;

  public BalanceBillDetailActivity_ViewBinding(BalanceBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceBillDetailActivity_ViewBinding(BalanceBillDetailActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    BalanceBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
