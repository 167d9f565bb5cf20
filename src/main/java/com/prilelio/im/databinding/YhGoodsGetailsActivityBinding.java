/*
 * Declares the typed handle for the goods-details layout. It has one public final field for each
 * view with an id, plus two bindable variables, a product-details model and a shop model. Their
 * setters are abstract, so the implementation class supplies them. Callers get an instance from
 * one of the inflate overloads, which inflate the layout, or from bind, which attaches to a view
 * already inflated from it. Every route ends in the data-binding library with the same layout
 * resource. After that, setInfo and setShop supply the data that the layout's expressions read.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.prilelio.lpUtils.model.BarterProductDetailsX;
import com.prilelio.lpUtils.model.ShopInfo;

public abstract class YhGoodsGetailsActivityBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setInfo and is null until one is set. getInfo returns it
   * unchanged, and the implementation reads it when bindings run.
   */
  @Bindable
  protected BarterProductDetailsX mInfo;

  /**
   * Holds the last value passed to setShop and is null until one is set.
   */
  @Bindable
  protected ShopInfo mShop;

  @NonNull
  public final TextView attr;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView et;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout picLay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView1201;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TitleView title;

  @NonNull
  public final Button tvBuy;

  @NonNull
  public final TextView tvMyStore;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final TextView yuanjia;

  /**
   * Receives each view already located in the inflated layout and stores it unchanged.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected YhGoodsGetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attr, ViewPager banner, TextView descText, TextView et, LinearLayout llBottom,
      NestedScrollView nestedScrollView, LinearLayout picLay, RelativeLayout rlBottom,
      TextView service, TextView textView111, TextView textView112, TextView textView113,
      TextView textView114, TextView textView116, TextView textView118, TextView textView119,
      TextView textView1201, TextView textView121, TitleView title, Button tvBuy,
      TextView tvMyStore, TextView tvService, TextView tvShoppingCart, View view, View view1,
      View view11, View view12, TextView yuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attr = attr;
    this.banner = banner;
    this.descText = descText;
    this.et = et;
    this.llBottom = llBottom;
    this.nestedScrollView = nestedScrollView;
    this.picLay = picLay;
    this.rlBottom = rlBottom;
    this.service = service;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView1201 = textView1201;
    this.textView121 = textView121;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvMyStore = tvMyStore;
    this.tvService = tvService;
    this.tvShoppingCart = tvShoppingCart;
    this.view = view;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.yuanjia = yuanjia;
  }

  /**
   * Left abstract so the implementation can store the value, mark it dirty and schedule a rebind.
   * The parameter accepts null.
   */
  public abstract void setInfo(@Nullable BarterProductDetailsX Info);

  @Nullable
  public BarterProductDetailsX getInfo() {
    return mInfo;
  }

  public abstract void setShop(@Nullable ShopInfo Shop);

  @Nullable
  public ShopInfo getShop() {
    return mShop;
  }

  /**
   * Uses the app-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static YhGoodsGetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YhGoodsGetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. attachToRoot keeps the usual LayoutInflater meaning: the
    // new view is added to root only when it is true.
    return ViewDataBinding.<YhGoodsGetailsActivityBinding>inflateInternal(inflater, R.layout.yh_goods_getails_activity, root, attachToRoot, component);
  }

  @NonNull
  public static YhGoodsGetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YhGoodsGetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned root view is not added to any
    // view group.
    return ViewDataBinding.<YhGoodsGetailsActivityBinding>inflateInternal(inflater, R.layout.yh_goods_getails_activity, null, false, component);
  }

  public static YhGoodsGetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YhGoodsGetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout resource, because the library maps
    // the view against that layout id.
    return (YhGoodsGetailsActivityBinding)bind(component, view, R.layout.yh_goods_getails_activity);
  }
}
