/*
 * ButterKnife-style binder for InComeListActivity that assigns the status bar, back button and
 * both tab TextViews from a source view, and nulls them again in unbind. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InComeListActivity_ViewBinding implements Unbinder {
  private InComeListActivity target;

  /**
   * Uses the decor view as the search root, which covers every view set as content.
   */
  public InComeListActivity_ViewBinding(InComeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InComeListActivity_ViewBinding(InComeListActivity target, View source) {
    this.target = target;

    // vStatusBar resolves from aom.ju.ss.R, while the other ids come from com.prilelio.im.R.
    // findRequired* throws if an id is missing from the inflated layout.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.iv_back = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_estimate_income = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_estimate_income, "field 'tv_estimate_income'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of nulling an already-released activity.
    InComeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, the same four in the same order.
    target.vStatusBar = null;
    target.iv_back = null;
    target.tv_income = null;
    target.tv_estimate_income = null;
  }
}
