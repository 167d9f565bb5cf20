/*
 * Connects SendADActivity's fields to the views under a root view. It wires the cover image and
 * the submit button to the activity's onUpLoadCover, each through a debounced listener. Each
 * lookup throws when its id is missing, so the layout must hold every listed view. unbind clears
 * the target, nulls each field and detaches both listeners; calling it twice throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.widget.CirclePercentView;
import com.prilelio.im.widget.ClearEditText;

public class SendADActivity_ViewBinding implements Unbinder {
  private SendADActivity target;

  /**
   * Held so unbind can remove the listener from the cover image.
   */
  private View upLoadCoverView;

  /**
   * Held so unbind can remove the listener from the submit button.
   */
  private View submitButtonView;

  public SendADActivity_ViewBinding(SendADActivity target) {
    // Binds against the decor view, covering the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SendADActivity_ViewBinding(final SendADActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // The cover image and the submit button both route to onUpLoadCover, which tells them apart by
    // view id.
    View view = Utils.findRequiredView(source, com.prilelio.im.R.id.up_load_cover, "field 'up_load_cover' and method 'onUpLoadCover'");
    target.up_load_cover = Utils.castView(view, com.prilelio.im.R.id.up_load_cover, "field 'up_load_cover'", ImageView.class);
    upLoadCoverView = view;
    // Debouncing drops extra taps until this click has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpLoadCover(p0);
      }
    });
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", FrameLayout.class);
    target.ll_uploadvideo = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_uploadvideo, "field 'll_uploadvideo'", FrameLayout.class);
    target.tv_percent_progress = Utils.findRequiredViewAsType(source, R.id.tv_percent_progress, "field 'tv_percent_progress'", TextView.class);
    target.circle_percent_progress = Utils.findRequiredViewAsType(source, R.id.circle_percent_progress, "field 'circle_percent_progress'", CirclePercentView.class);
    target.cetTitle = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.cet_title, "field 'cetTitle'", ClearEditText.class);
    target.cetContent = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.cet_content, "field 'cetContent'", ClearEditText.class);
    target.tv_uplodtype = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_uplodtype, "field 'tv_uplodtype'", TextView.class);
    // The same local variable is reused for the submit button after the cover has been wired.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onUpLoadCover'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpLoadCover(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendADActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.up_load_cover = null;
    target.ll_progress = null;
    target.ll_uploadvideo = null;
    target.tv_percent_progress = null;
    target.circle_percent_progress = null;
    target.cetTitle = null;
    target.cetContent = null;
    target.tv_uplodtype = null;
    target.submit = null;

    // Detaching the listeners drops their references to the activity.
    upLoadCoverView.setOnClickListener(null);
    upLoadCoverView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
