/*
 * Exposes six views of the list layout as public final fields: an image, a recycler, a message
 * TextView, a LinearLayout, the root FrameLayout and a SmartRefreshLayout. It also provides static
 * factories that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.list to inflateInternal or bind.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout small;

  /**
   * Only subclasses call this, passing each view already cast from their mapped array in exactly
   * this parameter order, so reordering parameters here means changing every subclass call.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, RecyclerView mRecycler, TextView msg, LinearLayout noData,
      FrameLayout rootView, SmartRefreshLayout small) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.mRecycler = mRecycler;
    this.msg = msg;
    this.noData = noData;
    this.rootView = rootView;
    this.small = small;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it; root may also be null.
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.list, root, attachToRoot, component);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the new view gets no parent and no layout parameters from
    // one.
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.list, null, false, component);
  }

  public static ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // ListBinding.
    return (ListBinding)bind(component, view, R.layout.list);
  }
}
