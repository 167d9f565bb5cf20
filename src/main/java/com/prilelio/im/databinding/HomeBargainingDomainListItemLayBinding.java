/*
 * Declares the views of the home_bargaining_domain_list_item_lay layout as public final fields,
 * plus one bindable goods-info value, and offers static factories that inflate or bind that
 * layout. Each inflate and bind overload without a component fetches DataBindingUtil's default
 * component and calls its deprecated twin, which passes the layout resource to ViewDataBinding.
 * The concrete class must implement setInfo, and getInfo returns whatever was last stored, or null
 * before that.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.CountdownView;
import com.prilelio.lpUtils.model.HomeBargainGoodsDataInfo;

public abstract class HomeBargainingDomainListItemLayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView btChop;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView khj;

  @NonNull
  public final View line;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view5;

  /**
   * The implementing setInfo writes this value, and getInfo reads it back.
   */
  @Bindable
  protected HomeBargainGoodsDataInfo mInfo;

  /**
   * The views arrive already resolved, in this parameter order. _localFieldCount tells the base
   * class how many observable fields it must track listeners for.
   */
  protected HomeBargainingDomainListItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, TextView btChop,
      CountdownView countdownView, FrameLayout frameLayout, TextView khj, View line,
      TextView originalPrice, ProgressBar progressBar2, ConstraintLayout rootView,
      TextView textView3, TextView textView4, TextView textView5, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btChop = btChop;
    this.countdownView = countdownView;
    this.frameLayout = frameLayout;
    this.khj = khj;
    this.line = line;
    this.originalPrice = originalPrice;
    this.progressBar2 = progressBar2;
    this.rootView = rootView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view5 = view5;
  }

  /**
   * A null value is allowed; the implementing class stores it and schedules a rebind.
   */
  public abstract void setInfo(@Nullable HomeBargainGoodsDataInfo info);

  @Nullable
  public HomeBargainGoodsDataInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static HomeBargainingDomainListItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, and the three-argument inflate call is
    // forwarded with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBargainingDomainListItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the new view to root at once; with false, root only
    // supplies the layout params.
    return ViewDataBinding.<HomeBargainingDomainListItemLayBinding>inflateInternal(inflater, R.layout.home_bargaining_domain_list_item_lay, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBargainingDomainListItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBargainingDomainListItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, so it gets no parent layout params.
    return ViewDataBinding.<HomeBargainingDomainListItemLayBinding>inflateInternal(inflater, R.layout.home_bargaining_domain_list_item_lay, null, false, component);
  }

  public static HomeBargainingDomainListItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBargainingDomainListItemLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up or creates the binding for view by the layout resource id, and the result is
    // cast to this type.
    return (HomeBargainingDomainListItemLayBinding)bind(component, view, R.layout.home_bargaining_domain_list_item_lay);
  }
}
