/*
 * Binds the status-bar view of BalanceBillListActivity with ButterKnife. The one-argument
 * constructor searches the activity window's decor view, and a missing v_status_bar view throws
 * during lookup. unbind clears the field and the held activity, so a second unbind throws.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BalanceBillListActivity_ViewBinding implements Unbinder {
  private BalanceBillListActivity target;

  public BalanceBillListActivity_ViewBinding(BalanceBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceBillListActivity_ViewBinding(BalanceBillListActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    BalanceBillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
