/*
 * Declares typed handles for the views of a coupon grab record layout and a bindable
 * CouponGrabRecordData. setInfo is left to the subclass, which renders the record into those
 * views. The static inflate and bind factories all resolve to the layout resource
 * coupon_grab_record. Those without a component use DataBindingUtil's default component.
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
import com.prilelio.im.fragment.CouponGrabRecordData;

/**
 * Each public final field refers to one view of the inflated layout. It is assigned once by the
 * constructor and is marked non-null.
 */
public abstract class CouponGrabRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView dh;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgType;

  /**
   * include5 is typed as a plain View, so callers must cast it before using any subtype methods.
   */
  @NonNull
  public final View include5;

  /**
   * rootView is the CardView at the root of the layout, the same view that getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  /**
   * Holds the record currently shown. Only setInfo writes it, and getInfo may return null.
   */
  @Bindable
  protected CouponGrabRecordData mInfo;

  /**
   * The subclass passes the views in exactly this order. Swapping two arguments of the same type
   * would compile but attach a field to the wrong view.
   */
  protected CouponGrabRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dh, AppCompatImageView img, AppCompatImageView imgType, View include5,
      CardView rootView, TextView textView56, TextView textView57, TextView textView58) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dh = dh;
    this.img = img;
    this.imgType = imgType;
    this.include5 = include5;
    this.rootView = rootView;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
  }

  /**
   * Implementations store the record and schedule a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setInfo(@Nullable CouponGrabRecordData Info);

  @Nullable
  public CouponGrabRecordData getInfo() {
    return mInfo;
  }

  @NonNull
  public static CouponGrabRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. If it is not added, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CouponGrabRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object. It inflates coupon_grab_record through
    // inflateInternal.
    return ViewDataBinding.<CouponGrabRecordBinding>inflateInternal(inflater, R.layout.coupon_grab_record, root, attachToRoot, component);
  }

  @NonNull
  public static CouponGrabRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, which suits cases where the caller adds the view to a
    // container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CouponGrabRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponGrabRecordBinding>inflateInternal(inflater, R.layout.coupon_grab_record, null, false, component);
  }

  public static CouponGrabRecordBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated. The view must be the root of a coupon_grab_record
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CouponGrabRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is the general ViewDataBinding type, to this class.
    return (CouponGrabRecordBinding)bind(component, view, R.layout.coupon_grab_record);
  }
}
