/*
 * Binds LiveFragment1home's three annotated fields to the views with matching ids under the given
 * root view, and sets them back to null on unbind.
 */
package com.prilelio.live.mvp.fragment;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

public class LiveFragment1home_ViewBinding implements Unbinder {
  private LiveFragment1home target;

  public LiveFragment1home_ViewBinding(LiveFragment1home target, View source) {
    this.target = target;

    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTagLayout'", TabLayout.class);
    target.applyLiveImg = Utils.findRequiredView(source, R.id.applyLiveImg, "field 'applyLiveImg'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", LimitPagerView.class);
  }

  @Override
  public void unbind() {
    LiveFragment1home target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagLayout = null;
    target.applyLiveImg = null;
    target.mViewPager = null;
  }
}
