/*
 * Binds six view fields of GoodsSpecificationActivity to views found under a root view, and sends
 * clicks on three of them to the activity's onViewClicked. The one-argument constructor takes the
 * window's decor view as that root. All lookups are required, so a missing id or a wrong view type
 * fails during construction. The three stored click views are kept only for unbind, which clears
 * the fields, detaches the listeners and nulls target. A second unbind call throws.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsSpecificationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; unbind checks it for null to refuse clearing the bindings twice.
   */
  private GoodsSpecificationActivity target;

  /**
   * Keeps the clicked view so unbind can remove the listener set on it.
   */
  private View view7f090ae7;

  private View view7f090c64;

  private View view7f09014a;

  public GoodsSpecificationActivity_ViewBinding(GoodsSpecificationActivity target) {
    // The decor view is the top of the window's view tree, so all content ids lie beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSpecificationActivity_ViewBinding(final GoodsSpecificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id cannot be found; the string is used only in that message.
    view = Utils.findRequiredView(source, R.id.tv_add_lable, "field 'tvAddLable' and method 'onViewClicked'");
    target.tvAddLable = Utils.castView(view, R.id.tv_add_lable, "field 'tvAddLable'", TextView.class);
    view7f090ae7 = view;
    // Taps arriving in quick succession are debounced, so one double tap yields a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves the label, batch and submit views; the passed view lets the
        // activity branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one call; with no listener attached, nothing is stored for unbind.
    target.llGoodsTags = Utils.findRequiredViewAsType(source, R.id.ll_goods_tags, "field 'llGoodsTags'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_piliang, "field 'tvPiliang' and method 'onViewClicked'");
    target.tvPiliang = Utils.castView(view, R.id.tv_piliang, "field 'tvPiliang'", TextView.class);
    view7f090c64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSkuLayout = Utils.findRequiredViewAsType(source, R.id.ll_sku_layout, "field 'llSkuLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svTags = Utils.findRequiredViewAsType(source, R.id.sv_tags, "field 'svTags'", ScrollView.class);
  }

  @Override
  public void unbind() {
    GoodsSpecificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity with no references to the bound views.
    target.tvAddLable = null;
    target.llGoodsTags = null;
    target.tvPiliang = null;
    target.llSkuLayout = null;
    target.btnSubmit = null;
    target.svTags = null;

    // The listeners close over target, so removing them frees the activity from the views.
    view7f090ae7.setOnClickListener(null);
    view7f090ae7 = null;
    view7f090c64.setOnClickListener(null);
    view7f090c64 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
