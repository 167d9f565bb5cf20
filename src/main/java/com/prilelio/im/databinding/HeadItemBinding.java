/*
 * Declares the binding for head_item, holding an ImageFilterView img inside a FrameLayout root and
 * one bindable String info. Static factories inflate head_item or bind an existing view, and
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class HeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Set through setInfo, whose implementation also marks the binding dirty; null until first set.
   */
  @Bindable
  protected String mInfo;

  protected HeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView img, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.rootView = rootView;
  }

  /**
   * Abstract so the implementation can record a dirty bit and request a rebind.
   */
  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static HeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates head_item and returns its binding; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<HeadItemBinding>inflateInternal(inflater, R.layout.head_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the root view.
    return ViewDataBinding.<HeadItemBinding>inflateInternal(inflater, R.layout.head_item, null, false, component);
  }

  public static HeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from head_item.
    return (HeadItemBinding)bind(component, view, R.layout.head_item);
  }
}
