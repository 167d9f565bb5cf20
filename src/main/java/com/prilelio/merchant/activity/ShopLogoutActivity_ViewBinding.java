/*
 * Wires both apply buttons of ShopLogoutActivity to its onViewClicked handler and removes that
 * wiring on unbind. Both listeners pass on the tapped view, so the activity tells the buttons
 * apart by view id.
 */
package com.prilelio.merchant.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopLogoutActivity_ViewBinding implements Unbinder {
  private ShopLogoutActivity target;
  private View viewApplyLogout;
  private View viewApplyLogout1;

  public ShopLogoutActivity_ViewBinding(ShopLogoutActivity target) {
    // The one-argument form looks the buttons up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopLogoutActivity_ViewBinding(final ShopLogoutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_logout, "method 'onViewClicked'");
    viewApplyLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_logout1, "method 'onViewClicked'");
    viewApplyLogout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewApplyLogout.setOnClickListener(null);
    viewApplyLogout = null;
    viewApplyLogout1.setOnClickListener(null);
    viewApplyLogout1 = null;
  }
}
