/*
 * Binds six view fields of GoodsSpecificationActivityYh to views found under a root view, and
 * routes clicks on three of them to the activity's onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. Every lookup is required, so a missing id or
 * a view of the wrong type fails while the binding is being built. The three stored click views
 * exist only so unbind can remove their listeners. unbind may run once: after it clears target, a
 * second call throws.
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

public class GoodsSpecificationActivityYh_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how unbind detects that the bindings were already
   * cleared.
   */
  private GoodsSpecificationActivityYh target;

  /**
   * Holds the view that got a click listener, so unbind can detach that listener later.
   */
  private View view7f090ae7;

  private View view7f090c64;

  private View view7f09014a;

  public GoodsSpecificationActivityYh_ViewBinding(GoodsSpecificationActivityYh target) {
    // The decor view is the window's root, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSpecificationActivityYh_ViewBinding(final GoodsSpecificationActivityYh target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source; the description string only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_add_lable, "field 'tvAddLable' and method 'onViewClicked'");
    target.tvAddLable = Utils.castView(view, R.id.tv_add_lable, "field 'tvAddLable'", TextView.class);
    view7f090ae7 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click views share one handler, which receives the tapped view so the activity
        // can tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one step; no listener is attached, so no view reference is kept for
    // unbind.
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
    GoodsSpecificationActivityYh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references means it holds no views after unbind.
    target.tvAddLable = null;
    target.llGoodsTags = null;
    target.tvPiliang = null;
    target.llSkuLayout = null;
    target.btnSubmit = null;
    target.svTags = null;

    // Each listener captures target, so clearing them breaks the link from the views back to the
    // activity.
    view7f090ae7.setOnClickListener(null);
    view7f090ae7 = null;
    view7f090c64.setOnClickListener(null);
    view7f090c64 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
