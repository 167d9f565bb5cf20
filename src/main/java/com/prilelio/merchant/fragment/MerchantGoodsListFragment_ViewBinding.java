/*
 * Connects the fragment's two @BindView fields to views found under the given root view, and sets
 * them back to null on unbind.
 */
package com.prilelio.merchant.fragment;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

public class MerchantGoodsListFragment_ViewBinding implements Unbinder {
  private MerchantGoodsListFragment target;

  public MerchantGoodsListFragment_ViewBinding(MerchantGoodsListFragment target, View source) {
    this.target = target;

    // A required view that is missing from the layout throws here.
    target.fl_default_error = Utils.findRequiredView(source, R.id.fl_default_error, "field 'fl_default_error'");
    target.pull_view = Utils.findRequiredViewAsType(source, R.id.pull_view, "field 'pull_view'", PullToRefreshView.class);
  }

  @Override
  public void unbind() {
    MerchantGoodsListFragment target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_default_error = null;
    target.pull_view = null;
  }
}
