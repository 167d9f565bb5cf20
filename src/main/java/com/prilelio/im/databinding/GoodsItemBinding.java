/*
 * Declares the binding for goods_item: five views plus two bindable inputs, a Skus item and an
 * Integer p, with abstract setters and plain getters. Static factories inflate goods_item or bind
 * an existing view, passing DataBindingUtil's default component when none is given.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.my.Skus;

public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView textVi;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView172;

  /**
   * Set through setInfo, which in the subclass also marks the binding dirty.
   */
  @Bindable
  protected Skus mInfo;

  @Bindable
  protected Integer mP;

  protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView textVi, TextView textView153, TextView textView154,
      TextView textView172) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.textVi = textVi;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.textView172 = textView172;
  }

  /**
   * Abstract so the implementation can record a dirty bit and request a rebind on each set.
   */
  public abstract void setInfo(@Nullable Skus info);

  @Nullable
  public Skus getInfo() {
    // Returns the last value set, or null before any set.
    return mInfo;
  }

  public abstract void setP(@Nullable Integer p);

  @Nullable
  public Integer getP() {
    return mP;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates goods_item and returns its binding; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the root view.
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, null, false, component);
  }

  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from goods_item.
    return (GoodsItemBinding)bind(component, view, R.layout.goods_item);
  }
}
