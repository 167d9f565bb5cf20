/*
 * Gives typed access to the views of the pay-store-deposit layout: three image views, a constraint
 * layout, two line views and five text views, among them one named go. The constructor stores each
 * view in a final field once. The static inflate overloads build a new tree from
 * R.layout.pay_store_deposit and bind wraps one that already exists; both route through overloads
 * that take a binding component, using the library default when none is given. A subclass fills in
 * the binding logic.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class PayStoreDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appComp1;

  @NonNull
  public final AppCompatImageView appCompatImageView141;

  @NonNull
  public final AppCompatImageView appCompatImageView1412;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView go;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView textView751;

  @NonNull
  public final TextView textView7512;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  /**
   * Parameters come in the alphabetical order of the field names, not in layout order, so a
   * subclass must pass each view in this order; _localFieldCount goes to the base class unchanged.
   */
  protected PayStoreDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appComp1, AppCompatImageView appCompatImageView141,
      AppCompatImageView appCompatImageView1412, ConstraintLayout constraintLayout6, TextView go,
      View line, View line1, TextView textView751, TextView textView7512, TextView textView76,
      TextView textView77) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appComp1 = appComp1;
    this.appCompatImageView141 = appCompatImageView141;
    this.appCompatImageView1412 = appCompatImageView1412;
    this.constraintLayout6 = constraintLayout6;
    this.go = go;
    this.line = line;
    this.line1 = line1;
    this.textView751 = textView751;
    this.textView7512 = textView7512;
    this.textView76 = textView76;
    this.textView77 = textView77;
  }

  @NonNull
  public static PayStoreDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayStoreDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<PayStoreDepositBinding>inflateInternal(inflater, R.layout.pay_store_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static PayStoreDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayStoreDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, giving a detached tree without parent
    // layout parameters.
    return ViewDataBinding.<PayStoreDepositBinding>inflateInternal(inflater, R.layout.pay_store_deposit, null, false, component);
  }

  public static PayStoreDepositBinding bind(@NonNull View view) {
    // Uses the library's default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayStoreDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.pay_store_deposit.
    return (PayStoreDepositBinding)bind(component, view, R.layout.pay_store_deposit);
  }
}
