/*
 * Holds typed references to the views of the shop_spree layout, plus static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.shop_spree, and the base
 * class picks the concrete binding from that layout id. That binding's constructor then fills each
 * final field exactly once. Callers read the fields directly after creation, and none of them can
 * be reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.ClickImageView;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class ShopSpreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView141;

  @NonNull
  public final AppCompatImageView appCompatImageView1412;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView998;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ClickImageView ljxf;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView751;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TitleView titleView3;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Receives each view already resolved and cast by a subclass. The argument order must match the
   * field assignments below, because swapping two arguments of the same type, such as the TextView
   * ones, would still compile but would bind the wrong view.
   */
  protected ShopSpreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView141, AppCompatImageView appCompatImageView1412,
      AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView998,
      ConstraintLayout constraintLayout6, RecyclerView list, ClickImageView ljxf,
      TextView textView75, TextView textView751, TextView textView76, TextView textView8,
      TitleView titleView3, View view15, View view16, View view17, View view18, View view19) {
    // _localFieldCount goes to the base class, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView141 = appCompatImageView141;
    this.appCompatImageView1412 = appCompatImageView1412;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView998 = appCompatImageView998;
    this.constraintLayout6 = constraintLayout6;
    this.list = list;
    this.ljxf = ljxf;
    this.textView75 = textView75;
    this.textView751 = textView751;
    this.textView76 = textView76;
    this.textView8 = textView8;
    this.titleView3 = titleView3;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
  }

  @NonNull
  public static ShopSpreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSpreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached. With true, the view is added to root.
    return ViewDataBinding.<ShopSpreeBinding>inflateInternal(inflater, R.layout.shop_spree, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSpreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSpreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no parent layout parameters and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ShopSpreeBinding>inflateInternal(inflater, R.layout.shop_spree, null, false, component);
  }

  public static ShopSpreeBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by an adapter or through
    // setContentView, and only the typed references are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSpreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is narrowed to this type
    // here.
    return (ShopSpreeBinding)bind(component, view, R.layout.shop_spree);
  }
}
