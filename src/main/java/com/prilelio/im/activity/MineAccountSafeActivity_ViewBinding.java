/*
 * Fills MineAccountSafeActivity's status-bar and account text fields, and routes clicks on the two
 * settings rows to its handler methods through DebouncingOnClickListener. unbind nulls the fields
 * and detaches both listeners, and it may run only once.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineAccountSafeActivity_ViewBinding implements Unbinder {
  private MineAccountSafeActivity target;

  /**
   * Row views are kept so that unbind can remove their listeners.
   */
  private View view7f09080c;

  private View view7f09080d;

  public MineAccountSafeActivity_ViewBinding(MineAccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineAccountSafeActivity_ViewBinding(final MineAccountSafeActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.tv_accountsafe_account = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_accountsafe_account, "field 'tv_accountsafe_account'", TextView.class);
    view7f09080c = Utils.findRequiredView(source, com.prilelio.im.R.id.rl_accountsafe_paypwd, "method 'rl_accountsafe_paypwd'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, on top of the activity's own one-second guard.
    view7f09080c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_accountsafe_paypwd(p0);
      }
    });
    view7f09080d = Utils.findRequiredView(source, com.prilelio.im.R.id.rl_accountsafe_setpwd, "method 'rl_accountsafe_setpwd'");
    view7f09080d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_accountsafe_setpwd(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineAccountSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.tv_accountsafe_account = null;

    // Listeners are removed so the rows no longer call back into the unbound activity.
    view7f09080c.setOnClickListener(null);
    view7f09080c = null;
    view7f09080d.setOnClickListener(null);
    view7f09080d = null;
  }
}
