/*
 * Declares the view fields and the bindable info for the item_coupon_grab_area2 layout, with
 * static factories that create a binding from it. Both inflate paths end in
 * ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind, each with that layout id,
 * and each returns a concrete subclass whose setInfo stores mInfo and schedules a rebind. The
 * overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemCouponGrabArea2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img111;

  @NonNull
  public final AppCompatImageView ivCommodityImg;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvCommodityName;

  /**
   * Holds the last value passed to the subclass's setInfo. getInfo returns it as is, and it may be
   * null.
   */
  @Bindable
  protected TicketGrabListInfo mInfo;

  /**
   * The subclass constructor has already found the views; this constructor keeps them in final
   * fields so callers can reach each by name.
   */
  protected ItemCouponGrabArea2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img111, AppCompatImageView ivCommodityImg, CardView rootView,
      TextView tvCommodityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img111 = img111;
    this.ivCommodityImg = ivCommodityImg;
    this.rootView = rootView;
    this.tvCommodityName = tvCommodityName;
  }

  public abstract void setInfo(@Nullable TicketGrabListInfo info);

  @Nullable
  public TicketGrabListInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemCouponGrabArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponGrabArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponGrabArea2Binding>inflateInternal(inflater, R.layout.item_coupon_grab_area2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponGrabArea2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponGrabArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and does not attach, so the layout's root is inflated without layout
    // params from any container.
    return ViewDataBinding.<ItemCouponGrabArea2Binding>inflateInternal(inflater, R.layout.item_coupon_grab_area2, null, false, component);
  }

  /**
   * This wraps a view already inflated from item_coupon_grab_area2. The overload below casts the
   * result to this binding type.
   */
  public static ItemCouponGrabArea2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponGrabArea2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponGrabArea2Binding)bind(component, view, R.layout.item_coupon_grab_area2);
  }
}
