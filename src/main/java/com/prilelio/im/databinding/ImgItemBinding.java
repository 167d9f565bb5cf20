/*
 * Declares the binding for the img_item layout. It exposes the image view and a bindable string,
 * and offers static factories that either inflate the layout or attach to an existing view. Each
 * factory ends in ViewDataBinding's inflateInternal or bind, called with R.layout.img_item.
 * Subclasses supply setInfo, which decides how the string is handled.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class ImgItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  /**
   * Written by the concrete setInfo. getInfo returns whatever was stored last, or null before the
   * first set.
   */
  @Bindable
  protected String mInfo;

  protected ImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setInfo(@Nullable String Info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so any component set there applies to this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImgItemBinding>inflateInternal(inflater, R.layout.img_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the root comes back
    // detached and without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImgItemBinding>inflateInternal(inflater, R.layout.img_item, null, false, component);
  }

  public static ImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated img_item layout for this cast to hold.
    return (ImgItemBinding)bind(component, view, R.layout.img_item);
  }
}
