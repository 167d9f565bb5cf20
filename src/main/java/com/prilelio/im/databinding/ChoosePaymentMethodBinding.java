/*
 * Gives typed references to four views of the choose_payment_method layout: ensure, open and
 * textView2 as TextViews, and include6 as a plain View. Inflation and binding all resolve that
 * layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so callers use the
 * view fields only.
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

import com.prilelio.im.R;

public abstract class ChoosePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView ensure;

  /**
   * It is typed as View rather than a nested binding, so callers reach its children through the
   * view hierarchy.
   */
  @NonNull
  public final View include6;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView textView2;

  protected ChoosePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ensure, View include6, TextView open, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensure = ensure;
    this.include6 = include6;
    this.open = open;
    this.textView2 = textView2;
  }

  @NonNull
  public static ChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ChoosePaymentMethodBinding>inflateInternal(inflater, R.layout.choose_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a view that is not attached and has no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ChoosePaymentMethodBinding>inflateInternal(inflater, R.layout.choose_payment_method, null, false, component);
  }

  public static ChoosePaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from choose_payment_method.
    return (ChoosePaymentMethodBinding)bind(component, view, R.layout.choose_payment_method);
  }
}
