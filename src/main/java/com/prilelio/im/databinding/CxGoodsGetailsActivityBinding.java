/*
 * Gives typed access to the views of the cx_goods_getails_activity layout and to two bound
 * variables: a PromotionDetailsModeData holding shop and activity-goods data, and a DaoJiShi whose
 * four integer values are shown as text. The implementing subclass refills the bound text views
 * whenever either setter runs, so screen code only has to handle views that have no bindings.
 * Every inflate or bind overload without a component argument falls back to DataBindingUtil's
 * default component and then reaches ViewDataBinding's own inflate or bind routine.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.prilelio.lpUtils.goods.cx.DaoJiShi;
import com.prilelio.lpUtils.model.PromotionDetailsModeData;

public abstract class CxGoodsGetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView attr;

  @NonNull
  public final ViewPager banner;

  /**
   * The implementing subclass sets this to the goods description and hides it with GONE when that
   * text is empty or null.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView et;

  /**
   * fen, miao, shi and tian each display one DaoJiShi integer as decimal text, and no other
   * binding code writes them.
   */
  @NonNull
  public final TextView fen;

  @NonNull
  public final View imgBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView miao;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout picLay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView shi;

  @NonNull
  public final TextView textView1112;

  /**
   * Shows min_price_lp when the activity has at least one SKU, and a fixed fallback text
   * otherwise.
   */
  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final AppCompatTextView textView116;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView1201;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView tian;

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

  /**
   * Receives a fixed label followed by the price of the first activity SKU.
   */
  @NonNull
  public final TextView yuanjiao;

  /**
   * mInfo and mDaojishi are written by the subclass setters and read there when bindings run; the
   * getters below return the last value set, or null before any set.
   */
  @Bindable
  protected PromotionDetailsModeData mInfo;

  @Bindable
  protected DaoJiShi mDaojishi;

  /**
   * Stores the 35 views passed in. Many share the TextView type, so a swap between this list and
   * the order the subclass supplies would still compile but put data on the wrong view.
   */
  protected CxGoodsGetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attr, ViewPager banner, TextView descText, TextView et, TextView fen, View imgBg,
      LinearLayout llBottom, TextView miao, NestedScrollView nestedScrollView, LinearLayout picLay,
      RelativeLayout rlBottom, TextView service, TextView shi, TextView textView1112,
      TextView textView112, TextView textView113, TextView textView114, TextView textView115,
      AppCompatTextView textView116, TextView textView118, TextView textView119,
      TextView textView1201, TextView textView121, TextView textView159, TextView tian,
      TitleView title, Button tvBuy, TextView tvMyStore, TextView tvService,
      TextView tvShoppingCart, View view, View view1, View view11, View view12,
      TextView yuanjiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attr = attr;
    this.banner = banner;
    this.descText = descText;
    this.et = et;
    this.fen = fen;
    this.imgBg = imgBg;
    this.llBottom = llBottom;
    this.miao = miao;
    this.nestedScrollView = nestedScrollView;
    this.picLay = picLay;
    this.rlBottom = rlBottom;
    this.service = service;
    this.shi = shi;
    this.textView1112 = textView1112;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView1201 = textView1201;
    this.textView121 = textView121;
    this.textView159 = textView159;
    this.tian = tian;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvMyStore = tvMyStore;
    this.tvService = tvService;
    this.tvShoppingCart = tvShoppingCart;
    this.view = view;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.yuanjiao = yuanjiao;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it changed and schedules a rebind.
   */
  public abstract void setInfo(@Nullable PromotionDetailsModeData Info);

  @Nullable
  public PromotionDetailsModeData getInfo() {
    return mInfo;
  }

  /**
   * Same pattern as setInfo, but for the DaoJiShi values that feed fen, miao, shi and tian.
   */
  public abstract void setDaojishi(@Nullable DaoJiShi Daojishi);

  @Nullable
  public DaoJiShi getDaojishi() {
    return mDaojishi;
  }

  @NonNull
  public static CxGoodsGetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CxGoodsGetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CxGoodsGetailsActivityBinding>inflateInternal(inflater, R.layout.cx_goods_getails_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CxGoodsGetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CxGoodsGetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in the
    // view hierarchy itself.
    return ViewDataBinding.<CxGoodsGetailsActivityBinding>inflateInternal(inflater, R.layout.cx_goods_getails_activity, null, false, component);
  }

  public static CxGoodsGetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CxGoodsGetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from cx_goods_getails_activity; the cast assumes
    // that layout.
    return (CxGoodsGetailsActivityBinding)bind(component, view, R.layout.cx_goods_getails_activity);
  }
}
