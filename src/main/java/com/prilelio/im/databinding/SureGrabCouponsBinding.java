/*
 * Holds typed references to three views of the sure_grab_coupons layout. Instances come from
 * inflating that layout or from binding a view already inflated from it. Every overload without a
 * component argument supplies DataBindingUtil's default component and forwards to the matching
 * overload that takes one, so every creation path ends in ViewDataBinding with
 * R.layout.sure_grab_coupons. The view fields are final and are set once, by subclasses, through
 * the protected constructor.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class SureGrabCouponsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textView68;

  /**
   * Runs once per binding. The three views must already have been found in the inflated hierarchy,
   * because the final fields cannot be filled in later.
   */
  protected SureGrabCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, TextView ok, TextView textView68) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.ok = ok;
    this.textView68 = textView68;
  }

  @NonNull
  public static SureGrabCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SureGrabCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<SureGrabCouponsBinding>inflateInternal(inflater, R.layout.sure_grab_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static SureGrabCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SureGrabCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<SureGrabCouponsBinding>inflateInternal(inflater, R.layout.sure_grab_coupons, null, false, component);
  }

  public static SureGrabCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SureGrabCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SureGrabCouponsBinding)bind(component, view, R.layout.sure_grab_coupons);
  }
}
