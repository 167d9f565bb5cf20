/*
 * Binds the activity's status-bar spacer view after the base list bindings, and clears it again on
 * unbind.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;

public class RechargeJubiActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private RechargeJubiActivity target;

  public RechargeJubiActivity_ViewBinding(RechargeJubiActivity target) {
    // With no explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeJubiActivity_ViewBinding(RechargeJubiActivity target, View source) {
    // The base class binds its own list views first, and this class adds only the status-bar view.
    super(target, source);

    this.target = target;

    // A missing v_status_bar view fails here with a message that names the field.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    RechargeJubiActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a failure partway through still counts as
    // unbound.
    this.target = null;

    target.vStatusBar = null;

    super.unbind();
  }
}
