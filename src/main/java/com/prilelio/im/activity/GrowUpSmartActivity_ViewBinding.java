/*
 * Assigns GrowUpSmartActivity's status bar view, looked up with an id from aom.ju.ss.R, and its
 * recycler view, looked up with an id from com.prilelio.im.R. unbind nulls both fields and drops
 * the target; a second call throws.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;

public class GrowUpSmartActivity_ViewBinding implements Unbinder {
  private GrowUpSmartActivity target;

  public GrowUpSmartActivity_ViewBinding(GrowUpSmartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrowUpSmartActivity_ViewBinding(GrowUpSmartActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // The id must come from com.prilelio.im.R to match the field's annotation.
    target.rv_classify_group = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_classify_group, "field 'rv_classify_group'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    GrowUpSmartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rv_classify_group = null;
  }
}
