/*
 * Declares typed handles for the views of the coupon grab product details layout and a bindable
 * info model. setInfo is left to the subclass, which pushes the model's data into the views. Every
 * static inflate and bind factory resolves to the layout resource coupon_grab_product_details. The
 * overloads without a component pass DataBindingUtil's default component, and the data binding
 * library picks the concrete binding class for that layout.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.MyIndicator;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.prilelio.mall.activity.CouponGrabProductDetailsMode;
import com.youth.banner.Banner;

/**
 * Each public final field points at one view of the inflated layout. It is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class CouponGrabProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLay;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final MyIndicator indicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager vp;

  /**
   * Holds the current details model. Only the subclass's setInfo writes it, and getInfo returns it
   * unchanged, which may be null.
   */
  @Bindable
  protected CouponGrabProductDetailsMode mInfo;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches. The
   * views must arrive in exactly this parameter order, because two TextView arguments swapped
   * would still compile but attach each field to the wrong view.
   */
  protected CouponGrabProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLay, Banner banner, FrameLayout frameLayout2, MyIndicator indicator,
      TabLayout tabLayout, TextView textView51, TextView textView52, TitleView title,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLay = appBarLay;
    this.banner = banner;
    this.frameLayout2 = frameLayout2;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.title = title;
    this.vp = vp;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. The views therefore
   * update on the next binding pass, not inside this call.
   */
  public abstract void setInfo(@Nullable CouponGrabProductDetailsMode Info);

  @Nullable
  public CouponGrabProductDetailsMode getInfo() {
    return mInfo;
  }

  @NonNull
  public static CouponGrabProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CouponGrabProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object. It goes straight to inflateInternal
    // with this layout's resource id.
    return ViewDataBinding.<CouponGrabProductDetailsBinding>inflateInternal(inflater, R.layout.coupon_grab_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static CouponGrabProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no layout parameters until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CouponGrabProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here match the parentless inflate overload above.
    return ViewDataBinding.<CouponGrabProductDetailsBinding>inflateInternal(inflater, R.layout.coupon_grab_product_details, null, false, component);
  }

  public static CouponGrabProductDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one. The view must be the root of
    // a coupon_grab_product_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CouponGrabProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, because that call returns the general
    // ViewDataBinding type.
    return (CouponGrabProductDetailsBinding)bind(component, view, R.layout.coupon_grab_product_details);
  }
}
