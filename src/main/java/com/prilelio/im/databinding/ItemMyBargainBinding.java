/*
 * Declares the typed view fields and the bindable MyBargainInfo slot for the item_my_bargain
 * layout. Static inflate and bind entry points return the concrete binding. Every inflate overload
 * ends in inflateInternal with R.layout.item_my_bargain, and each bind overload casts the result
 * of the base bind lookup. Overloads without a component supply DataBindingUtil's default
 * component. setInfo is left abstract for the implementing class to define.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.mall.activity.MyBargainInfo;

public abstract class ItemMyBargainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView imgUsed;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView use;

  @NonNull
  public final TextView validPeriod;

  /**
   * Holds the item last passed to setInfo. getInfo returns it as is, so it stays null until an
   * item is set.
   */
  @Bindable
  protected MyBargainInfo mInfo;

  /**
   * Receives views already located by the subclass and stores each one in a final field that is
   * never reassigned.
   */
  protected ItemMyBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatImageView imgUsed, CardView rootView,
      TextView textView11, TextView use, TextView validPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.imgUsed = imgUsed;
    this.rootView = rootView;
    this.textView11 = textView11;
    this.use = use;
    this.validPeriod = validPeriod;
  }

  public abstract void setInfo(@Nullable MyBargainInfo info);

  @Nullable
  public MyBargainInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMyBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Passes the parent and the attach flag straight through, so the usual LayoutInflater rules
    // apply: with attachToParent false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemMyBargainBinding>inflateInternal(inflater, R.layout.item_my_bargain, root, attachToParent, component);
  }

  @NonNull
  public static ItemMyBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemMyBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemMyBargainBinding>inflateInternal(inflater, R.layout.item_my_bargain, null, false, component);
  }

  public static ItemMyBargainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMyBargainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the view being of this type, which holds for views
    // inflated from item_my_bargain.
    return (ItemMyBargainBinding)bind(component, view, R.layout.item_my_bargain);
  }
}
