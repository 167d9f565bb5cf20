/*
 * Holds typed references to an image and two text views, ok and textView140, in the
 * barter_gold_purchase_success layout. It creates them by inflating the layout or by binding an
 * existing view. There is no bindable variable, so any text or click handling is left to whoever
 * holds the binding. Overloads without a component argument add DataBindingUtil's default
 * component and forward to their deprecated counterparts.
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

public abstract class BarterGoldPurchaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView17;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textView140;

  /**
   * Keeps the three views the caller has already resolved; they are final and cannot be replaced
   * later.
   */
  protected BarterGoldPurchaseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView17, TextView ok, TextView textView140) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView17 = appCompatImageView17;
    this.ok = ok;
    this.textView140 = textView140;
  }

  @NonNull
  public static BarterGoldPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterGoldPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates barter_gold_purchase_success and returns the binding tied to the new root view.
    return ViewDataBinding.<BarterGoldPurchaseSuccessBinding>inflateInternal(inflater, R.layout.barter_gold_purchase_success, root, attachToRoot, component);
  }

  @NonNull
  public static BarterGoldPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterGoldPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout params are not applied and the view stays detached.
    return ViewDataBinding.<BarterGoldPurchaseSuccessBinding>inflateInternal(inflater, R.layout.barter_gold_purchase_success, null, false, component);
  }

  public static BarterGoldPurchaseSuccessBinding bind(@NonNull View view) {
    // Forwards with the default component for a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarterGoldPurchaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's resource ID, which gives the cast its type.
    return (BarterGoldPurchaseSuccessBinding)bind(component, view, R.layout.barter_gold_purchase_success);
  }
}
