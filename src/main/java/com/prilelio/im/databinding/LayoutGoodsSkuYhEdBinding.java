/*
 * Declares the typed view fields and the bindable SkuAttrsBean.SkuBean slot for the
 * layout_goods_sku_yh_ed layout. Among those views are an EditText named price and a RadioGroup
 * with the buttons sj and yj. Static inflate and bind methods return the concrete binding: inflate
 * overloads call inflateInternal with R.layout.layout_goods_sku_yh_ed, and bind overloads cast the
 * base lookup result. Both use DataBindingUtil's default component when none is given, and setInfo
 * is left abstract.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.prilelio.im.R;
import com.prilelio.merchant.entity.SkuAttrsBean;

public abstract class LayoutGoodsSkuYhEdBinding extends ViewDataBinding {
  @NonNull
  public final TextView appraisal;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final EditText price;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final MaterialRadioButton sj;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yhj;

  @NonNull
  public final MaterialRadioButton yj;

  /**
   * Holds the last SkuBean handed to setInfo. getInfo returns it unchanged, and it is null before
   * the first call.
   */
  @Bindable
  protected SkuAttrsBean.SkuBean mInfo;

  /**
   * Stores the ten views resolved by the subclass in final fields. The subclass must pass them in
   * this parameter order, since several share the type TextView and a swap would still compile.
   */
  protected LayoutGoodsSkuYhEdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appraisal, TextView endTime, TextView inventory, EditText price, RadioGroup rg,
      MaterialRadioButton sj, LinearLayout timeLay, TextView tvTitle, TextView yhj,
      MaterialRadioButton yj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraisal = appraisal;
    this.endTime = endTime;
    this.inventory = inventory;
    this.price = price;
    this.rg = rg;
    this.sj = sj;
    this.timeLay = timeLay;
    this.tvTitle = tvTitle;
    this.yhj = yhj;
    this.yj = yj;
  }

  public abstract void setInfo(@Nullable SkuAttrsBean.SkuBean info);

  @Nullable
  public SkuAttrsBean.SkuBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutGoodsSkuYhEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutGoodsSkuYhEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Passes the parent, the attach flag and the component argument straight to inflateInternal.
    return ViewDataBinding.<LayoutGoodsSkuYhEdBinding>inflateInternal(inflater, R.layout.layout_goods_sku_yh_ed, root, attachToParent, component);
  }

  @NonNull
  public static LayoutGoodsSkuYhEdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutGoodsSkuYhEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutGoodsSkuYhEdBinding>inflateInternal(inflater, R.layout.layout_goods_sku_yh_ed, null, false, component);
  }

  public static LayoutGoodsSkuYhEdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutGoodsSkuYhEdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_goods_sku_yh_ed, so that the base lookup
    // returns this binding type.
    return (LayoutGoodsSkuYhEdBinding)bind(component, view, R.layout.layout_goods_sku_yh_ed);
  }
}
