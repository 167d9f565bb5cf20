/*
 * Holds the two TextViews, btCancel and btGo, of the credit_value_recharge_completed_dialog layout
 * and supplies its static inflate and bind methods. Each non-deprecated overload fetches
 * DataBindingUtil's default component and hands off to its deprecated twin. That twin calls
 * inflateInternal, or the superclass bind, with R.layout.credit_value_recharge_completed_dialog.
 * The two fields are final and set only by the constructor.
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

public abstract class CreditValueRechargeCompletedDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btGo;

  protected CreditValueRechargeCompletedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btGo) {
    // The views arrive already found and cast by the subclass constructor; this class stores them
    // without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btGo = btGo;
  }

  @NonNull
  public static CreditValueRechargeCompletedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditValueRechargeCompletedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies layout params, but the
    // tree is not added to it.
    return ViewDataBinding.<CreditValueRechargeCompletedDialogBinding>inflateInternal(inflater, R.layout.credit_value_recharge_completed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CreditValueRechargeCompletedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditValueRechargeCompletedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreditValueRechargeCompletedDialogBinding>inflateInternal(inflater, R.layout.credit_value_recharge_completed_dialog, null, false, component);
  }

  public static CreditValueRechargeCompletedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditValueRechargeCompletedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id selects this type's implementation.
    return (CreditValueRechargeCompletedDialogBinding)bind(component, view, R.layout.credit_value_recharge_completed_dialog);
  }
}
