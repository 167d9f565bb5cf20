/*
 * Abstract binding for the banner_image_lp layout, which has no variables and no view fields. It
 * only supplies static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.banner_image_lp, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class BannerImageLpBinding extends ViewDataBinding {
  /**
   * The local field count is passed up unchanged. The concrete class passes 0 because it observes
   * nothing.
   */
  protected BannerImageLpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerImageLpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerImageLpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BannerImageLpBinding>inflateInternal(inflater, R.layout.banner_image_lp, root, attachToRoot, component);
  }

  @NonNull
  public static BannerImageLpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerImageLpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<BannerImageLpBinding>inflateInternal(inflater, R.layout.banner_image_lp, null, false, component);
  }

  public static BannerImageLpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerImageLpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id selects the binding class.
    return (BannerImageLpBinding)bind(component, view, R.layout.banner_image_lp);
  }
}
