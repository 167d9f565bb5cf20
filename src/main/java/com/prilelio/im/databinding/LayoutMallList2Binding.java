/*
 * Declares the binding for layout_mall_list2. It exposes three TextViews with two icons, plus an
 * included list layout typed as ListBinding. It also holds one bindable int, mType. getType reads
 * mType directly, while setType is abstract and left to the concrete binding. Every static factory
 * resolves through ViewDataBinding with R.layout.layout_mall_list2, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class LayoutMallList2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgJg;

  @NonNull
  public final AppCompatImageView imgXl;

  @NonNull
  public final TextView jg;

  /**
   * Binding of an included layout. Its views are reached through this field rather than directly
   * on this class.
   */
  @NonNull
  public final ListBinding list;

  @NonNull
  public final TextView xl;

  @NonNull
  public final TextView xp;

  @NonNull
  public final TextView zh;

  @Bindable
  protected int mType;

  protected LayoutMallList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgJg, AppCompatImageView imgXl, TextView jg, ListBinding list,
      TextView xl, TextView xp, TextView zh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgJg = imgJg;
    this.imgXl = imgXl;
    this.jg = jg;
    this.list = list;
    this.xl = xl;
    this.xp = xp;
    this.zh = zh;
  }

  /**
   * The concrete binding decides how a new type value is stored and rebound.
   */
  public abstract void setType(int type);

  /**
   * Returns the last stored type without triggering any binding.
   */
  public int getType() {
    return mType;
  }

  @NonNull
  public static LayoutMallList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMallList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to pick the concrete class, so the inflated result can be cast to this
    // type.
    return ViewDataBinding.<LayoutMallList2Binding>inflateInternal(inflater, R.layout.layout_mall_list2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMallList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMallList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached and gets no parent layout
    // params.
    return ViewDataBinding.<LayoutMallList2Binding>inflateInternal(inflater, R.layout.layout_mall_list2, null, false, component);
  }

  public static LayoutMallList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMallList2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMallList2Binding)bind(component, view, R.layout.layout_mall_list2);
  }
}
