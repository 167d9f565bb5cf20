/*
 * Describes one order row of the cat_order_item layout: seven view references plus two bindable
 * inputs, a type string and a CatOrderModeDataInfo. The getters return the protected mType and
 * mInfo fields as stored. The setters are abstract, so a concrete subclass decides how a new value
 * is stored and pushed into the views. Inflation and binding go through cat_order_item, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.CatOrderModeDataInfo;

public abstract class CatOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView look;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @Bindable
  protected String mType;

  /**
   * Same rules as mType: it is null until set, and getInfo returns the stored reference.
   */
  @Bindable
  protected CatOrderModeDataInfo mInfo;

  protected CatOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, TextView look, ConstraintLayout rootView, TextView textView19,
      TextView textView27, TextView textView28, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.look = look;
    this.rootView = rootView;
    this.textView19 = textView19;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView31 = textView31;
  }

  /**
   * Null is accepted; in CatOrderItemBindingImpl a null type matches neither "1" nor "2", so both
   * type-dependent texts stay visible and the advance price text is shown.
   */
  public abstract void setType(@Nullable String Type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * In CatOrderItemBindingImpl a null info yields texts built from default values and treats
   * cut_end as 0.
   */
  public abstract void setInfo(@Nullable CatOrderModeDataInfo Info);

  @Nullable
  public CatOrderModeDataInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static CatOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatOrderItemBinding>inflateInternal(inflater, R.layout.cat_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static CatOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatOrderItemBinding>inflateInternal(inflater, R.layout.cat_order_item, null, false, component);
  }

  public static CatOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cat_order_item.
    return (CatOrderItemBinding)bind(component, view, R.layout.cat_order_item);
  }
}
