package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class NationalFreeShippingModeBinding extends ViewDataBinding {
  public final TextView ok;

  protected NationalFreeShippingModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final afterwards, so ok refers to the view found when the binding was
    // built.
    this.ok = ok;
  }

  public static NationalFreeShippingModeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NationalFreeShippingModeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NationalFreeShippingModeBinding>inflateInternal(inflater, R.layout.national_free_shipping_mode, root, attachToRoot, component);
  }

  public static NationalFreeShippingModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NationalFreeShippingModeBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<NationalFreeShippingModeBinding>inflateInternal(inflater, R.layout.national_free_shipping_mode, null, false, component);
  }

  public static NationalFreeShippingModeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NationalFreeShippingModeBinding bind(View view, Object component) {
    return (NationalFreeShippingModeBinding)bind(component, view, R.layout.national_free_shipping_mode);
  }
}
