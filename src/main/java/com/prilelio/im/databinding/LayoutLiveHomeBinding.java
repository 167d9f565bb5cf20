/*
 * Declares the binding for layout_live_home, which exposes a status-bar view and a LimitPagerView
 * pager as final fields. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

import im.unicolas.trollbadgeview.LimitPagerView;

public abstract class LayoutLiveHomeBinding extends ViewDataBinding {
  public final View vStatusBar;

  public final LimitPagerView viewPager;

  protected LayoutLiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vStatusBar, LimitPagerView viewPager) {
    // The views arrive already located by the concrete binding; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.vStatusBar = vStatusBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveHomeBinding>inflateInternal(inflater, R.layout.layout_live_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached and without parent-derived
    // layout params.
    return ViewDataBinding.<LayoutLiveHomeBinding>inflateInternal(inflater, R.layout.layout_live_home, null, false, component);
  }

  public static LayoutLiveHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_live_home, because bind picks the
    // concrete binding class by that layout id.
    return (LayoutLiveHomeBinding)bind(component, view, R.layout.layout_live_home);
  }
}
