/*
 * Connects the activity to its layout by finding the code input and both buttons under a root
 * view. Clicks on both buttons are routed to onViewClicked through debouncing listeners, which
 * drop rapid repeat taps. unbind clears the field and the listeners, and it may run only once.
 */
package com.prilelio.pt;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.mall.Utils.PwdEditText;

public class PTAuthorizationCodeActivity_ViewBinding implements Unbinder {
  private PTAuthorizationCodeActivity target;

  private View getSqmView;

  private View sendSqView;

  public PTAuthorizationCodeActivity_ViewBinding(PTAuthorizationCodeActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PTAuthorizationCodeActivity_ViewBinding(final PTAuthorizationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the failing binding in the error message.
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sqm, "method 'onViewClicked'");
    getSqmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_sq, "method 'onViewClicked'");
    sendSqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PTAuthorizationCodeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;

    // Listeners are removed so the views no longer hold the activity through them.
    getSqmView.setOnClickListener(null);
    getSqmView = null;
    sendSqView.setOnClickListener(null);
    sendSqView = null;
  }
}
