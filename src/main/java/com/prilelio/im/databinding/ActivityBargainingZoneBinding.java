/*
 * Data-binding class for activity_bargaining_zone. It exposes the layout's views with ids as final
 * fields: a back image, right button, title, toolbar and its parent, a TabLayout and a
 * LimitPagerView. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. bind attaches to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component directly.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

/**
 * Abstract: callers get the layout's concrete subclass back from inflate or bind.
 */
public abstract class ActivityBargainingZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarParent;

  @NonNull
  public final LimitPagerView viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and cast by that subclass.
   */
  protected ActivityBargainingZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, TextView rightBtn, TabLayout tabLayout,
      TextView title, Toolbar toolbar, LinearLayout toolbarParent, LimitPagerView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rightBtn = rightBtn;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarParent = toolbarParent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBargainingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBargainingZoneBinding>inflateInternal(inflater, R.layout.activity_bargaining_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBargainingZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityBargainingZoneBinding>inflateInternal(inflater, R.layout.activity_bargaining_zone, null, false, component);
  }

  public static ActivityBargainingZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBargainingZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (ActivityBargainingZoneBinding)bind(component, view, R.layout.activity_bargaining_zone);
  }
}
