/*
 * Holds the view references and the bindable goods model for the item_mall_list_lp layout, and
 * leaves setInfo to an implementation. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * that layout id. The short forms pass DataBindingUtil's default component to the deprecated
 * overloads.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.AllBargainGoodsDataInfo;

public abstract class ItemMallListLpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img111;

  @NonNull
  public final AppCompatImageView ivCommodityImg;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final TextView khj;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCreditAmount;

  /**
   * getInfo returns this field directly, so it shows whatever setInfo last stored here.
   */
  @Bindable
  protected AllBargainGoodsDataInfo mInfo;

  /**
   * The views arrive already located; _localFieldCount is the number of observable fields the
   * implementation tracks.
   */
  protected ItemMallListLpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img111, AppCompatImageView ivCommodityImg, ImageView ivLiveStatus,
      TextView khj, TextView originalPrice, CardView rootView, TextView textView4,
      TextView tvCommodityName, TextView tvCreditAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img111 = img111;
    this.ivCommodityImg = ivCommodityImg;
    this.ivLiveStatus = ivLiveStatus;
    this.khj = khj;
    this.originalPrice = originalPrice;
    this.rootView = rootView;
    this.textView4 = textView4;
    this.tvCommodityName = tvCommodityName;
    this.tvCreditAmount = tvCreditAmount;
  }

  /**
   * getInfo reads mInfo, so an implementation must store the model there for the getter to see it.
   */
  public abstract void setInfo(@Nullable AllBargainGoodsDataInfo Info);

  @Nullable
  public AllBargainGoodsDataInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMallListLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is received as Object instead of DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mall_list_lp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMallListLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ItemMallListLpBinding>inflateInternal(inflater, R.layout.item_mall_list_lp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMallListLpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is received as Object instead of DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mall_list_lp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMallListLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMallListLpBinding>inflateInternal(inflater, R.layout.item_mall_list_lp, null, false, component);
  }

  public static ItemMallListLpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is received as Object instead of DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMallListLpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding create the binding for this layout before the cast.
    return (ItemMallListLpBinding)bind(component, view, R.layout.item_mall_list_lp);
  }
}
