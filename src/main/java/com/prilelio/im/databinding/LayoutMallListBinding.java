/*
 * Declares the views and the bindable int type of the layout_mall_list binding, plus static
 * factories that inflate R.layout.layout_mall_list or attach to a view already inflated from it. A
 * concrete subclass implements setType to turn type into view colors, and getType reads the stored
 * value back. Every factory ends in ViewDataBinding.inflateInternal or bind, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

public abstract class LayoutMallListBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final FrameLayout flDefaultError;

  @NonNull
  public final AppCompatImageView imgJg;

  @NonNull
  public final AppCompatImageView imgXl;

  @NonNull
  public final ImageView ivDefaultError;

  @NonNull
  public final TextView jg;

  @NonNull
  public final PullToRefreshView pullView;

  @NonNull
  public final TextView xl;

  @NonNull
  public final TextView xp;

  @NonNull
  public final TextView zh;

  /**
   * Starts at 0 until setType is called; in LayoutMallListBindingImpl a 0 highlights zh, so a pass
   * run before any setType shows zh in color_FF6020.
   */
  @Bindable
  protected int mType;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; each view argument is
   * kept in a final field for the life of the binding.
   */
  protected LayoutMallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView, TextView errorMsg, FrameLayout flDefaultError,
      AppCompatImageView imgJg, AppCompatImageView imgXl, ImageView ivDefaultError, TextView jg,
      PullToRefreshView pullView, TextView xl, TextView xp, TextView zh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.errorMsg = errorMsg;
    this.flDefaultError = flDefaultError;
    this.imgJg = imgJg;
    this.imgXl = imgXl;
    this.ivDefaultError = ivDefaultError;
    this.jg = jg;
    this.pullView = pullView;
    this.xl = xl;
    this.xp = xp;
    this.zh = zh;
  }

  /**
   * In LayoutMallListBindingImpl this stores the value, marks the binding dirty and schedules a
   * rebind rather than updating views at once.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  /**
   * root supplies layout params, and the inflated view is added to it only when attachToRoot is
   * true.
   */
  public static LayoutMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMallListBinding>inflateInternal(inflater, R.layout.layout_mall_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  public static LayoutMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMallListBinding>inflateInternal(inflater, R.layout.layout_mall_list, null, false, component);
  }

  /**
   * For a view already inflated from layout_mall_list.
   */
  public static LayoutMallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMallListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_mall_list.
    return (LayoutMallListBinding)bind(component, view, R.layout.layout_mall_list);
  }
}
