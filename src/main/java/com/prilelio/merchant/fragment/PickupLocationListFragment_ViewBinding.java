/*
 * Connects the four @BindView fields of PickupLocationListFragment to views found by id in the
 * source view and clears them again on unbind. findRequiredViewAsType looks up and casts each
 * view, and uses the field description in the exception it throws when the view is missing or of
 * another type.
 */
package com.prilelio.merchant.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

public class PickupLocationListFragment_ViewBinding implements Unbinder {
  private PickupLocationListFragment target;

  public PickupLocationListFragment_ViewBinding(PickupLocationListFragment target, View source) {
    this.target = target;

    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'baseRecyclerView'", BaseRecyclerView.class);
    target.pullView = Utils.findRequiredViewAsType(source, R.id.pull_view, "field 'pullView'", PullToRefreshView.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
    target.flDefaultError = Utils.findRequiredViewAsType(source, R.id.fl_default_error, "field 'flDefaultError'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PickupLocationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind call fails at the check above.
    this.target = null;

    target.baseRecyclerView = null;
    target.pullView = null;
    target.ivDefaultError = null;
    target.flDefaultError = null;
  }
}
