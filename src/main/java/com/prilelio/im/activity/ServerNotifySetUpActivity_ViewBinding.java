/*
 * Connects ServerNotifySetUpActivity's annotated fields and click handlers to the views of its
 * inflated layout, and undoes that link in unbind. The constructor looks up each required view,
 * casts it where a typed field needs it, and installs debouncing listeners that forward clicks to
 * the activity's handler methods. The clicked views are also kept in this object's own fields so
 * that unbind can later detach their listeners.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServerNotifySetUpActivity_ViewBinding implements Unbinder {
  private ServerNotifySetUpActivity target;

  private View rightBtnView;

  private View rlMsgtipAllView;

  private View rlMsgtipNoallView;

  public ServerNotifySetUpActivity_ViewBinding(ServerNotifySetUpActivity target) {
    // Uses the window's decor view as the root of the search, so it only finds the views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ServerNotifySetUpActivity_ViewBinding(final ServerNotifySetUpActivity target, View source
  ) {
    this.target = target;

    View view;
    // The status bar and right button ids come from aom.ju.ss.R, the rest from com.prilelio.im.R.
    // Both must resolve in the layout, or findRequiredView throws.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'right_btn'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    // The view is kept here so unbind can detach its listener; clearing the activity's field alone
    // would leave the listener in place.
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_btn(p0);
      }
    });
    target.iv_selected_all = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_selected_all, "field 'iv_selected_all'", ImageView.class);
    target.iv_selected_noall = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_selected_noall, "field 'iv_selected_noall'", ImageView.class);
    // The two option rows have no field in the activity, only click handlers, so the reference
    // held here is the only way unbind can reach them.
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.rl_msgtip_all, "method 'rl_msgtip_all'");
    rlMsgtipAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_msgtip_all(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.rl_msgtip_noall, "method 'rl_msgtip_noall'");
    rlMsgtipNoallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_msgtip_noall(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServerNotifySetUpActivity target = this.target;
    // Each binding can be cleared once: target is nulled below, so a second call fails here
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rightBtn = null;
    target.iv_selected_all = null;
    target.iv_selected_noall = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    rlMsgtipAllView.setOnClickListener(null);
    rlMsgtipAllView = null;
    rlMsgtipNoallView.setOnClickListener(null);
    rlMsgtipNoallView = null;
  }
}
