/*
 * Gives typed access to the item_coupon_grab_area layout. Its four views are final fields, fixed
 * when the instance is built, and one nullable TicketGrabListInfo item is kept in mInfo. Callers
 * get an instance from inflate or bind, then pass the item to setInfo, which a concrete subclass
 * implements to store it and schedule a redraw. getInfo only reads mInfo back.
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
import com.prilelio.mall.activity.TicketGrabListInfo;

public abstract class ItemCouponGrabAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img111;

  @NonNull
  public final AppCompatImageView ivCommodityImg;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvCommodityName;

  /**
   * Stays null until setInfo runs, and getInfo returns whatever was last stored, including null.
   */
  @Bindable
  protected TicketGrabListInfo mInfo;

  /**
   * The views arrive already resolved from the inflated layout. The subclass passes 0 for
   * _localFieldCount.
   */
  protected ItemCouponGrabAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img111, AppCompatImageView ivCommodityImg, CardView rootView,
      TextView tvCommodityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img111 = img111;
    this.ivCommodityImg = ivCommodityImg;
    this.rootView = rootView;
    this.tvCommodityName = tvCommodityName;
  }

  public abstract void setInfo(@Nullable TicketGrabListInfo Info);

  @Nullable
  public TicketGrabListInfo getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view itself, as a list row needs.
   */
  @NonNull
  public static ItemCouponGrabAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponGrabAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponGrabAreaBinding>inflateInternal(inflater, R.layout.item_coupon_grab_area, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view is unattached and has no parent to resolve its layout
   * parameters against.
   */
  @NonNull
  public static ItemCouponGrabAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponGrabAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponGrabAreaBinding>inflateInternal(inflater, R.layout.item_coupon_grab_area, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_coupon_grab_area instead of inflating a new one, and
   * returns the binding for that view.
   */
  public static ItemCouponGrabAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponGrabAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponGrabAreaBinding)bind(component, view, R.layout.item_coupon_grab_area);
  }
}
