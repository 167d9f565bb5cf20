/*
 * Holds the btBack TextView, the gif AppCompatImageView and the msg TextView of the
 * credit_value_recharge_completed_ok layout, plus its static inflate and bind methods. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.credit_value_recharge_completed_ok to inflateInternal or to
 * the superclass bind. The three views are final and assigned only in the constructor.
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

public abstract class CreditValueRechargeCompletedOkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBack;

  @NonNull
  public final AppCompatImageView gif;

  @NonNull
  public final TextView msg;

  protected CreditValueRechargeCompletedOkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btBack, AppCompatImageView gif, TextView msg) {
    // Parameters arrive in alphabetical field order, btBack, gif, msg, and a subclass must pass
    // its casts in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.gif = gif;
    this.msg = msg;
  }

  @NonNull
  public static CreditValueRechargeCompletedOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditValueRechargeCompletedOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the tree comes back unattached.
    return ViewDataBinding.<CreditValueRechargeCompletedOkBinding>inflateInternal(inflater, R.layout.credit_value_recharge_completed_ok, root, attachToRoot, component);
  }

  @NonNull
  public static CreditValueRechargeCompletedOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditValueRechargeCompletedOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreditValueRechargeCompletedOkBinding>inflateInternal(inflater, R.layout.credit_value_recharge_completed_ok, null, false, component);
  }

  public static CreditValueRechargeCompletedOkBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditValueRechargeCompletedOkBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditValueRechargeCompletedOkBinding)bind(component, view, R.layout.credit_value_recharge_completed_ok);
  }
}
