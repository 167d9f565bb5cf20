/*
 * Copies four views from the source root, by default the window decor view, into the activity's
 * fields; unbind nulls them all and throws if called again.
 */
package com.prilelio.mall.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

public final class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Plain findViewById, so the field is simply null when the layout lacks this id.
    target.vStatusBar = source.findViewById(R.id.v_status_bar);
    // Optional lookups leave the field null when the id is absent, and otherwise cast the found
    // view to the given type.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTagLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout, "field 'mTagLayout'", TabLayout.class);
    target.mViewPager = Utils.findOptionalViewAsType(source, R.id.view_pager, "field 'mViewPager'", LimitPagerView.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.toolbar = null;
    target.mTagLayout = null;
    target.mViewPager = null;
  }
}
