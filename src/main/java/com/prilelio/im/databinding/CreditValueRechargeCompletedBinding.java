/*
 * Provides the static inflate and bind entry points for the credit_value_recharge_completed
 * layout, which exposes no named views. The non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones. Those call inflateInternal, or the
 * superclass bind, with R.layout.credit_value_recharge_completed.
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

public abstract class CreditValueRechargeCompletedBinding extends ViewDataBinding {
  protected CreditValueRechargeCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count straight up; the subclass gives 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CreditValueRechargeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditValueRechargeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; with a null root, the tree comes back
    // unattached.
    return ViewDataBinding.<CreditValueRechargeCompletedBinding>inflateInternal(inflater, R.layout.credit_value_recharge_completed, root, attachToRoot, component);
  }

  @NonNull
  public static CreditValueRechargeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditValueRechargeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<CreditValueRechargeCompletedBinding>inflateInternal(inflater, R.layout.credit_value_recharge_completed, null, false, component);
  }

  public static CreditValueRechargeCompletedBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditValueRechargeCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditValueRechargeCompletedBinding)bind(component, view, R.layout.credit_value_recharge_completed);
  }
}
