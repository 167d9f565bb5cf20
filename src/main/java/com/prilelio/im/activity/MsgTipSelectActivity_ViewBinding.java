/*
 * Finds the screen's views, assigns the ones the activity keeps in fields, and attaches click
 * listeners that forward to the activity's handler methods. unbind clears the fields, detaches
 * each listener and drops every view reference it kept.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MsgTipSelectActivity_ViewBinding implements Unbinder {
  private MsgTipSelectActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener. The three row views have no
   * field in the activity, so these fields are the only references to them.
   */
  private View rightBtnView;

  private View rlMsgtipAllView;

  private View rlMsgtipNoallView;

  private View rlMsgtipManageView;

  public MsgTipSelectActivity_ViewBinding(MsgTipSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgTipSelectActivity_ViewBinding(final MsgTipSelectActivity target, View source) {
    this.target = target;

    // The status bar and right_btn ids are resolved through the imported aom.ju.ss.R, and the
    // other ids through com.prilelio.im.R, matching the activity's annotations.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    View view;
    // right_btn is both a field and a click target, so it is found once as a plain View, then cast
    // to TextView for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'right_btn'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls right_btn
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_btn(p0);
      }
    });
    target.iv_selected_all = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_selected_all, "field 'iv_selected_all'", ImageView.class);
    target.iv_selected_noall = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_selected_noall, "field 'iv_selected_noall'", ImageView.class);
    target.iv_selected_manage = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_selected_manage, "field 'iv_selected_manage'", ImageView.class);
    // The rows have a method binding only, so the found view is kept here just to attach the click
    // listener and later remove it.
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
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.rl_msgtip_manage, "method 'rl_msgtip_manage'");
    rlMsgtipManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_msgtip_manage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgTipSelectActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rightBtn = null;
    target.iv_selected_all = null;
    target.iv_selected_noall = null;
    target.iv_selected_manage = null;

    // Removing the listeners stops the views from holding the activity through the listener
    // objects, which refer to target.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    rlMsgtipAllView.setOnClickListener(null);
    rlMsgtipAllView = null;
    rlMsgtipNoallView.setOnClickListener(null);
    rlMsgtipNoallView = null;
    rlMsgtipManageView.setOnClickListener(null);
    rlMsgtipManageView = null;
  }
}
