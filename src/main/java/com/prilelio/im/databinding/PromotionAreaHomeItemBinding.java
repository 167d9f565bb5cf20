/*
 * Public side of the promotion_area_home_item binding. It holds eight view references and a
 * bindable PromotionListData, and offers static factories that inflate the layout or wrap an
 * existing view. Every factory ends in inflateInternal or bind with this layout id, and the
 * library returns the concrete subclass. setInfo is abstract, so the subclass decides how a new
 * model is stored and redrawn, while getInfo returns whatever was set last, possibly null.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.PromotionListData;

public abstract class PromotionAreaHomeItemBinding extends ViewDataBinding {
  @Bindable
  protected PromotionListData mInfo;

  public final ImageFilterView imageFilterView2;

  public final ImageFilterView imageFilterView4;

  public final ConstraintLayout rootView;

  public final TextView textView155;

  public final TextView textView156;

  public final TextView textView157;

  public final TextView textView158;

  public final TextView yuanjia;

  /**
   * The subclass locates and casts each view before passing it in, and the arguments are
   * positional, so views of the same type would swap silently if the order drifted.
   * _localFieldCount tells the base how many observed fields to track.
   */
  protected PromotionAreaHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageFilterView2, ImageFilterView imageFilterView4,
      ConstraintLayout rootView, TextView textView155, TextView textView156, TextView textView157,
      TextView textView158, TextView yuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilterView2 = imageFilterView2;
    this.imageFilterView4 = imageFilterView4;
    this.rootView = rootView;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.yuanjia = yuanjia;
  }

  public abstract void setInfo(@Nullable PromotionListData Info);

  @Nullable
  public PromotionListData getInfo() {
    return mInfo;
  }

  /**
   * Uses the library's default component, since the overloads that take a component are
   * deprecated.
   */
  @NonNull
  public static PromotionAreaHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionAreaHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent for layout params, and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PromotionAreaHomeItemBinding>inflateInternal(inflater, R.layout.promotion_area_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionAreaHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionAreaHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is not sized against one and the caller must attach
    // the view.
    return ViewDataBinding.<PromotionAreaHomeItemBinding>inflateInternal(inflater, R.layout.promotion_area_home_item, null, false, component);
  }

  @NonNull
  public static PromotionAreaHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionAreaHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a promotion_area_home_item layout, or the cast fails.
    return (PromotionAreaHomeItemBinding)bind(component, view, R.layout.promotion_area_home_item);
  }
}
