/*
 * Gives typed, final references to the ViewPager, TabLayout and TitleView of the
 * cat_order_activity layout, and offers the ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads wrap a view that
 * was already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables, so callers only read the
 * view fields.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class CatOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager contentContainer;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleView topBar;

  /**
   * The subclass passes in views it has already located; the base constructor runs first, then
   * each field is assigned once.
   */
  protected CatOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager contentContainer, TabLayout tab, TitleView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.tab = tab;
    this.topBar = topBar;
  }

  @NonNull
  public static CatOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, as with LayoutInflater; when
    // it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatOrderActivityBinding>inflateInternal(inflater, R.layout.cat_order_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CatOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout parameters are not
    // taken from any parent.
    return ViewDataBinding.<CatOrderActivityBinding>inflateInternal(inflater, R.layout.cat_order_activity, null, false, component);
  }

  public static CatOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CatOrderActivityBinding)bind(component, view, R.layout.cat_order_activity);
  }
}
