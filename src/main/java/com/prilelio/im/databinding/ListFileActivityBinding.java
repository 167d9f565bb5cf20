/*
 * Holds the bindings for the list_file_activity layout: a nested ListBinding for the included list
 * layout, the root LinearLayout and a TitleView. Static factories inflate or bind that layout. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.list_file_activity to inflateInternal or bind.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class ListFileActivityBinding extends ViewDataBinding {
  /**
   * This field is a complete child binding, so its own views are reached through it, for example
   * list.mRecycler.
   */
  @NonNull
  public final ListBinding list;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleView title;

  /**
   * The subclass passes the already built child binding, the root and the title in this order; its
   * local field count is 1 because it observes the child binding.
   */
  protected ListFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListBinding list, LinearLayout rootView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static ListFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; root may be null.
    return ViewDataBinding.<ListFileActivityBinding>inflateInternal(inflater, R.layout.list_file_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ListFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListFileActivityBinding>inflateInternal(inflater, R.layout.list_file_activity, null, false, component);
  }

  public static ListFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ListFileActivityBinding)bind(component, view, R.layout.list_file_activity);
  }
}
