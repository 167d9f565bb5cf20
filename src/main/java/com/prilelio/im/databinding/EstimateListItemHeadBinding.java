/*
 * Declares the binding API for the estimate_list_item_head layout: public references to five of
 * its views, the two bindable variables p and info, and static factories. Each inflate overload
 * ends in ViewDataBinding.inflateInternal, and each bind in ViewDataBinding's bind, with the same
 * layout id. The binding returned for that layout is already wired to its views. Subclasses supply
 * setP and setInfo, which decide how a new value reaches the views.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.EstimatedIncomeDetailsDataInfo;

public abstract class EstimateListItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final View include2;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView time;

  /**
   * Last value passed to setP; getP returns it unchanged.
   */
  @Bindable
  protected String mP;

  /**
   * Last value passed to setInfo; the subclass reads it when it rebinds.
   */
  @Bindable
  protected EstimatedIncomeDetailsDataInfo mInfo;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views are stored
   * exactly as given.
   */
  protected EstimateListItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include2, ConstraintLayout rootView, TextView textView17, TextView textView29,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.rootView = rootView;
    this.textView17 = textView17;
    this.textView29 = textView29;
    this.time = time;
  }

  public abstract void setP(@Nullable String p);

  @Nullable
  public String getP() {
    return mP;
  }

  public abstract void setInfo(@Nullable EstimatedIncomeDetailsDataInfo info);

  @Nullable
  public EstimatedIncomeDetailsDataInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the caller adds the returned
   * root to a parent itself.
   */
  @NonNull
  public static EstimateListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EstimateListItemHeadBinding>inflateInternal(inflater, R.layout.estimate_list_item_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static EstimateListItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EstimateListItemHeadBinding>inflateInternal(inflater, R.layout.estimate_list_item_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from estimate_list_item_head instead of inflating a new one.
   */
  public static EstimateListItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EstimateListItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (EstimateListItemHeadBinding)bind(component, view, R.layout.estimate_list_item_head);
  }
}
