/*
 * Gives typed access to the views of the prize-details layout: a LinearLayout named rec and five
 * text views. It also holds one bindable variable, info, a CouponGrabProductDetailsMode. The
 * constructor stores the views once; setInfo is left to a subclass, which is expected to store the
 * value in mInfo, and getInfo reads it back. The inflate overloads build a new tree from
 * R.layout.prize_details and bind wraps an existing one, using the library's default binding
 * component unless one is given.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.mall.activity.CouponGrabProductDetailsMode;

public abstract class PrizeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rec;

  @NonNull
  public final TextView textVie1;

  @NonNull
  public final TextView textVie2;

  @NonNull
  public final TextView textVie3;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @Bindable
  protected CouponGrabProductDetailsMode mInfo;

  /**
   * Views are taken in the alphabetical order of the field names; _localFieldCount passes to the
   * base class unchanged.
   */
  protected PrizeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rec, TextView textVie1, TextView textVie2, TextView textVie3, TextView textView59,
      TextView textView60) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rec = rec;
    this.textVie1 = textVie1;
    this.textVie2 = textVie2;
    this.textVie3 = textVie3;
    this.textView59 = textView59;
    this.textView60 = textView60;
  }

  /**
   * Subclasses implement this to store info and request a rebind of the views that depend on it;
   * null is allowed.
   */
  public abstract void setInfo(@Nullable CouponGrabProductDetailsMode info);

  @Nullable
  public CouponGrabProductDetailsMode getInfo() {
    // Returns whatever setInfo last stored, or null before any call.
    return mInfo;
  }

  @NonNull
  public static PrizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<PrizeDetailsBinding>inflateInternal(inflater, R.layout.prize_details, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives a detached tree without parent layout parameters.
    return ViewDataBinding.<PrizeDetailsBinding>inflateInternal(inflater, R.layout.prize_details, null, false, component);
  }

  public static PrizeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrizeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.prize_details.
    return (PrizeDetailsBinding)bind(component, view, R.layout.prize_details);
  }
}
