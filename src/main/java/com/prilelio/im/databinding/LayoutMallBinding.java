/*
 * Declares the binding for layout_mall and exposes its nineteen views as final fields: the app
 * bar, banner, tab layout, view pager, the row of LinearLayout entries and the cart area. It
 * declares no bindable variables, so it only gives typed access to views. The static inflate and
 * bind factories all resolve through ViewDataBinding with R.layout.layout_mall, using
 * DataBindingUtil's default component when none is given.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prilelio.im.R;
import com.youth.banner.Banner;

public abstract class LayoutMallBinding extends ViewDataBinding {
  public final AppBarLayout appBarLay;

  public final Banner banner;

  public final TextView itemTvCircle;

  public final ImageView ivShopping;

  public final View line;

  public final LinearLayout llCx;

  public final LinearLayout llFujindian;

  public final LinearLayout llKanjia;

  public final LinearLayout llPtShop;

  public final CoordinatorLayout llRoot;

  public final LinearLayout llSearch;

  public final LinearLayout llShangpin;

  public final LinearLayout llXianshi;

  public final LinearLayout llYh;

  public final ConstraintLayout rlMallShoppingcart;

  public final LinearLayout rlTitle;

  /**
   * This field holds the layout's top LinearLayout. The ViewGroup parameter named root in the
   * inflate methods below is a different object, the parent passed in.
   */
  public final LinearLayout root;

  public final TabLayout tabLayout;

  public final ViewPager vp;

  /**
   * Parameters come in alphabetical field order. A subclass must pass each view in this exact
   * order, since adjacent parameters of the same type, such as the LinearLayouts, would swap
   * silently.
   */
  protected LayoutMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLay, Banner banner, TextView itemTvCircle, ImageView ivShopping, View line,
      LinearLayout llCx, LinearLayout llFujindian, LinearLayout llKanjia, LinearLayout llPtShop,
      CoordinatorLayout llRoot, LinearLayout llSearch, LinearLayout llShangpin,
      LinearLayout llXianshi, LinearLayout llYh, ConstraintLayout rlMallShoppingcart,
      LinearLayout rlTitle, LinearLayout root, TabLayout tabLayout, ViewPager vp) {
    // The field count passed up tells ViewDataBinding how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLay = appBarLay;
    this.banner = banner;
    this.itemTvCircle = itemTvCircle;
    this.ivShopping = ivShopping;
    this.line = line;
    this.llCx = llCx;
    this.llFujindian = llFujindian;
    this.llKanjia = llKanjia;
    this.llPtShop = llPtShop;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llShangpin = llShangpin;
    this.llXianshi = llXianshi;
    this.llYh = llYh;
    this.rlMallShoppingcart = rlMallShoppingcart;
    this.rlTitle = rlTitle;
    this.root = root;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Either way, root supplies layout
   * params.
   */
  @NonNull
  public static LayoutMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is built, so the result is castable to
    // this type.
    return ViewDataBinding.<LayoutMallBinding>inflateInternal(inflater, R.layout.layout_mall, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached.
    return ViewDataBinding.<LayoutMallBinding>inflateInternal(inflater, R.layout.layout_mall, null, false, component);
  }

  public static LayoutMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from layout_mall; a view from another layout
    // yields a different binding type.
    return (LayoutMallBinding)bind(component, view, R.layout.layout_mall);
  }
}
