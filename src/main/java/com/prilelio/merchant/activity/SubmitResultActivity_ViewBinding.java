/*
 * Binds the submit-result screen's image and text views into fields of a SubmitResultActivity and
 * routes debounced clicks on the apply-logout text to the activity's no-argument onViewClicked.
 * The constructor does all lookups up front, and any required view missing from the layout makes
 * it throw. unbind reverses this: it clears the fields and detaches the listener, and is meant to
 * be called once.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitResultActivity_ViewBinding implements Unbinder {
  private SubmitResultActivity target;

  private View tvApplyLogoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs.
   */
  public SubmitResultActivity_ViewBinding(SubmitResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitResultActivity_ViewBinding(final SubmitResultActivity target, View source) {
    this.target = target;

    target.ivSubmitImg = Utils.findRequiredViewAsType(source, R.id.iv_submit_img, "field 'ivSubmitImg'", ImageView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.tvSubmitSucceed = Utils.findRequiredViewAsType(source, R.id.tv_submit_succeed, "field 'tvSubmitSucceed'", TextView.class);
    target.tvSubmitFailure = Utils.findRequiredViewAsType(source, R.id.tv_submit_failure, "field 'tvSubmitFailure'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_logout, "field 'tvApplyLogout' and method 'onViewClicked'");
    target.tvApplyLogout = Utils.castView(view, R.id.tv_apply_logout, "field 'tvApplyLogout'", TextView.class);
    // Kept separately from the activity field because unbind nulls that field but still needs this
    // view to detach the listener.
    tvApplyLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubmitImg = null;
    target.tvSubmitStatus = null;
    target.tvSubmitSucceed = null;
    target.tvSubmitFailure = null;
    target.tvApplyLogout = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tvApplyLogoutView.setOnClickListener(null);
    tvApplyLogoutView = null;
  }
}
