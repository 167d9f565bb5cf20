/*
 * Declares the binding for the initiate_aticket_grab_head layout. It holds twenty-three view
 * references (a pager, a ConstraintLayout, five image views, twelve text views and four plain
 * views) plus a bindable info object of type CouponGrabProductDetailsMode. The constructor
 * receives every view already located by the subclass and assigns each one once to a final field.
 * Static factories inflate or bind the layout, and InitiateAticketGrabBindingImpl reaches this
 * binding through its head field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilelio.im.R;
import com.prilelio.mall.activity.CouponGrabProductDetailsMode;

public abstract class InitiateAticketGrabHeadBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final TextView canyu;

  @NonNull
  public final TextView cha;

  @NonNull
  public final ConstraintLayout cyqq;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView details1;

  @NonNull
  public final AppCompatImageView imgHead;

  @NonNull
  public final AppCompatImageView imgHead1;

  @NonNull
  public final AppCompatImageView imgHead2;

  @NonNull
  public final AppCompatImageView imgHead3;

  @NonNull
  public final AppCompatImageView imgHead4;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final View view111;

  @NonNull
  public final View view13;

  @NonNull
  public final View view131;

  @NonNull
  public final View view14;

  /**
   * Stored by the subclass's setInfo. getInfo returns it unchanged, and it is null before the
   * first set.
   */
  @Bindable
  protected CouponGrabProductDetailsMode mInfo;

  /**
   * Views arrive in the same order as the declared fields. The subclass casts them from its
   * bindings array in this order, so the two must stay in step.
   */
  protected InitiateAticketGrabHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager banner, TextView canyu, TextView cha, ConstraintLayout cyqq,
      TextView details, TextView details1, AppCompatImageView imgHead,
      AppCompatImageView imgHead1, AppCompatImageView imgHead2, AppCompatImageView imgHead3,
      AppCompatImageView imgHead4, TextView textView51, TextView textView52, TextView textView70,
      TextView textView71, TextView textView72, TextView textView73, TextView textView74,
      TextView textView85, View view111, View view13, View view131, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.canyu = canyu;
    this.cha = cha;
    this.cyqq = cyqq;
    this.details = details;
    this.details1 = details1;
    this.imgHead = imgHead;
    this.imgHead1 = imgHead1;
    this.imgHead2 = imgHead2;
    this.imgHead3 = imgHead3;
    this.imgHead4 = imgHead4;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView85 = textView85;
    this.view111 = view111;
    this.view13 = view13;
    this.view131 = view131;
    this.view14 = view14;
  }

  /**
   * Implemented by the concrete binding, which decides which views read the info and whether a
   * rebind follows.
   */
  public abstract void setInfo(@Nullable CouponGrabProductDetailsMode Info);

  @Nullable
  public CouponGrabProductDetailsMode getInfo() {
    return mInfo;
  }

  @NonNull
  public static InitiateAticketGrabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InitiateAticketGrabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflated root take layout params from it, and attachToRoot
    // decides whether the root is also added to it.
    return ViewDataBinding.<InitiateAticketGrabHeadBinding>inflateInternal(inflater, R.layout.initiate_aticket_grab_head, root, attachToRoot, component);
  }

  @NonNull
  public static InitiateAticketGrabHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InitiateAticketGrabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without container layout
    // params.
    return ViewDataBinding.<InitiateAticketGrabHeadBinding>inflateInternal(inflater, R.layout.initiate_aticket_grab_head, null, false, component);
  }

  public static InitiateAticketGrabHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InitiateAticketGrabHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated initiate_aticket_grab_head layout for this cast to
    // hold.
    return (InitiateAticketGrabHeadBinding)bind(component, view, R.layout.initiate_aticket_grab_head);
  }
}
