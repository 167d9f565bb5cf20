/*
 * Declares the view fields and the static entry points for the credit_value_activity layout. The
 * inflate overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which call inflateInternal with R.layout.credit_value_activity. The
 * bind pair follows the same route through the superclass bind. The four public final views are
 * filled once by the subclass constructor and never change.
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
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class CreditValueActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditValue;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView withdraw;

  protected CreditValueActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creditValue, TextView recharge, TitleView title, TextView withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditValue = creditValue;
    this.recharge = recharge;
    this.title = title;
    this.withdraw = withdraw;
  }

  @NonNull
  public static CreditValueActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns null unless a component was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditValueActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditValueActivityBinding>inflateInternal(inflater, R.layout.credit_value_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreditValueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditValueActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached, so layout
    // params it declares are not resolved against a parent.
    return ViewDataBinding.<CreditValueActivityBinding>inflateInternal(inflater, R.layout.credit_value_activity, null, false, component);
  }

  public static CreditValueActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditValueActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id steering the superclass to this type's implementation.
    return (CreditValueActivityBinding)bind(component, view, R.layout.credit_value_activity);
  }
}
