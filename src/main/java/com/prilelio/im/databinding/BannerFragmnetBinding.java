/*
 * Abstract binding for the banner_fragmnet layout. It has no view fields, only a bindable String
 * in mInfo that getInfo reads. Static inflate and bind factories resolve R.layout.banner_fragmnet
 * through ViewDataBinding, and the component defaults to DataBindingUtil.getDefaultComponent().
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class BannerFragmnetBinding extends ViewDataBinding {
  /**
   * Null until setInfo runs on the concrete class. getInfo returns it as stored.
   */
  @Bindable
  protected String mInfo;

  protected BannerFragmnetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable String Info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static BannerFragmnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the component overload with the default component, so both paths share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFragmnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BannerFragmnetBinding>inflateInternal(inflater, R.layout.banner_fragmnet, root, attachToRoot, component);
  }

  @NonNull
  public static BannerFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFragmnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<BannerFragmnetBinding>inflateInternal(inflater, R.layout.banner_fragmnet, null, false, component);
  }

  /**
   * Wraps an existing view inflated from banner_fragmnet instead of inflating a new one.
   */
  public static BannerFragmnetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerFragmnetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerFragmnetBinding)bind(component, view, R.layout.banner_fragmnet);
  }
}
