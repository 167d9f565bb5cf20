/*
 * Gives typed references to the class_fragment layout: a RecyclerView, a SmartRefreshLayout, a
 * TextView, and classTwo, which is itself a ListBinding for a nested layout. The inflate and bind
 * overloads resolve class_fragment, passing DataBindingUtil.getDefaultComponent() when no
 * component is given. With no bindable variables, callers work with the views directly.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ClassFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classOne;

  /**
   * This is a binding object rather than a view, so the nested layout's views and its getRoot()
   * are reached through it.
   */
  @NonNull
  public final ListBinding classTwo;

  @NonNull
  public final SmartRefreshLayout small;

  @NonNull
  public final TextView sx;

  /**
   * The base constructor runs first, and each field is then assigned exactly once.
   */
  protected ClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classOne, ListBinding classTwo, SmartRefreshLayout small, TextView sx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classOne = classOne;
    this.classTwo = classTwo;
    this.small = small;
    this.sx = sx;
  }

  @NonNull
  public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ClassFragmentBinding>inflateInternal(inflater, R.layout.class_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassFragmentBinding>inflateInternal(inflater, R.layout.class_fragment, null, false, component);
  }

  public static ClassFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from class_fragment.
    return (ClassFragmentBinding)bind(component, view, R.layout.class_fragment);
  }
}
