/*
 * Attaches CollectEditMarkActivity's status bar, confirm button and tag editor to views under a
 * root view, and sends confirm-button clicks to onViewClicked. Unlike the list screens' bindings,
 * it stands alone as an Unbinder with no base binding, so unbind only clears these three fields
 * and the click listener.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectEditMarkActivity_ViewBinding implements Unbinder {
  private CollectEditMarkActivity target;

  /**
   * Held so unbind can detach the click listener after the field is nulled.
   */
  private View rightBtnView;

  public CollectEditMarkActivity_ViewBinding(CollectEditMarkActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CollectEditMarkActivity_ViewBinding(final CollectEditMarkActivity target, View source) {
    this.target = target;

    View view;
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_mark = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_mark, "field 'et_mark'", EditText.class);
  }

  @Override
  public void unbind() {
    CollectEditMarkActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rightBtn = null;
    target.et_mark = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
