/*
 * Abstract binding for the activity_presrnt layout. It holds fourteen view fields, covering text
 * views, two avatar images, a clickable image and a list, plus two bindable values: pp, a People,
 * and info, a CouponGrabProductDetailsMode. The getters return the protected fields directly, and
 * the matching setters are left to the subclass. The inflate overloads call inflateInternal with
 * R.layout.activity_presrnt, and the bind overloads call the base bind with the same id, using
 * DataBindingUtil's default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.ClickImageView;
import com.prilelio.mall.activity.CouponGrabProductDetailsMode;
import com.prilelio.mall.activity.People;

public abstract class ActivityPresrntBinding extends ViewDataBinding {
  @NonNull
  public final TextView dao;

  @NonNull
  public final AppCompatImageView head;

  @NonNull
  public final AppCompatImageView headImg;

  @NonNull
  public final ClickImageView imgBt;

  @NonNull
  public final TextView lookAll;

  /**
   * No binding expression in this package writes to this list, so its adapter and items must be
   * supplied from outside the binding.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView513;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView531;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView561;

  /**
   * Person whose avatar and coupon code the subclass shows; when it is null, the subclass hides a
   * row and textView55.
   */
  @Bindable
  protected People mPp;

  /**
   * Source of the goods info and the participant list, which feed the prize, notice and
   * participant-count texts in the subclass.
   */
  @Bindable
  protected CouponGrabProductDetailsMode mInfo;

  /**
   * Ten of these parameters share the TextView type, so a swap between them compiles but binds the
   * wrong view; the subclass passes them in the exact order of this list.
   */
  protected ActivityPresrntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dao, AppCompatImageView head, AppCompatImageView headImg, ClickImageView imgBt,
      TextView lookAll, RecyclerView recyclerView2, TextView textView2, TextView textView3,
      TextView textView513, TextView textView53, TextView textView531, TextView textView54,
      TextView textView55, TextView textView561) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dao = dao;
    this.head = head;
    this.headImg = headImg;
    this.imgBt = imgBt;
    this.lookAll = lookAll;
    this.recyclerView2 = recyclerView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView513 = textView513;
    this.textView53 = textView53;
    this.textView531 = textView531;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView561 = textView561;
  }

  /**
   * The implementation sets dirty bit 0x2, notifies id 24 and requests a rebind, so callers should
   * use it rather than writing mPp.
   */
  public abstract void setPp(@Nullable People pp);

  @Nullable
  public People getPp() {
    return mPp;
  }

  /**
   * The implementation sets dirty bit 0x1, notifies id 12 and requests a rebind.
   */
  public abstract void setInfo(@Nullable CouponGrabProductDetailsMode info);

  @Nullable
  public CouponGrabProductDetailsMode getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityPresrntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresrntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is not
    // yet in the hierarchy.
    return ViewDataBinding.<ActivityPresrntBinding>inflateInternal(inflater, R.layout.activity_presrnt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresrntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresrntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the layout's root are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<ActivityPresrntBinding>inflateInternal(inflater, R.layout.activity_presrnt, null, false, component);
  }

  public static ActivityPresrntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresrntBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being activity_presrnt, which makes the base class build
    // this binding type.
    return (ActivityPresrntBinding)bind(component, view, R.layout.activity_presrnt);
  }
}
