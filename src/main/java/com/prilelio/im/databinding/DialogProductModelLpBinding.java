/*
 * Binds the dialog_product_model_lp layout: eleven final view fields (two Buttons, an EditText, an
 * ImageView, a TagFlowLayout and six TextViews) plus one bindable value of type
 * BarterProductDetailsX. The views are fixed by the constructor. The value goes in through the
 * abstract setInfo, whose body belongs to a concrete subclass, and comes back out through getInfo.
 * The static inflate and bind overloads produce instances tied to
 * R.layout.dialog_product_model_lp, with DataBindingUtil's default component when none is given.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.im.widget.flowlayout.TagFlowLayout;
import com.prilelio.lpUtils.model.BarterProductDetailsX;

public abstract class DialogProductModelLpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final EditText etProductNum;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TagFlowLayout llSkus;

  @NonNull
  public final TextView tvProductAttr;

  @NonNull
  public final TextView tvProductInventory;

  @NonNull
  public final TextView tvProductNumAdd;

  @NonNull
  public final TextView tvProductNumMinus;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceOld;

  /**
   * Protected so the concrete subclass's setInfo can store into it; it is null until that happens.
   */
  @Bindable
  protected BarterProductDetailsX mInfo;

  /**
   * The order of parameters is the contract with whatever constructs the binding. Six adjacent
   * TextView parameters mean that a swap, such as tvProductPrice with tvProductPriceOld, compiles
   * and silently crosses the two fields.
   */
  protected DialogProductModelLpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCart, Button btnBuy, EditText etProductNum, ImageView ivProductImg,
      TagFlowLayout llSkus, TextView tvProductAttr, TextView tvProductInventory,
      TextView tvProductNumAdd, TextView tvProductNumMinus, TextView tvProductPrice,
      TextView tvProductPriceOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.btnBuy = btnBuy;
    this.etProductNum = etProductNum;
    this.ivProductImg = ivProductImg;
    this.llSkus = llSkus;
    this.tvProductAttr = tvProductAttr;
    this.tvProductInventory = tvProductInventory;
    this.tvProductNumAdd = tvProductNumAdd;
    this.tvProductNumMinus = tvProductNumMinus;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceOld = tvProductPriceOld;
  }

  /**
   * Abstract: the subclass decides how a new info value is stored and when views are refreshed
   * from it; the annotation allows null.
   */
  public abstract void setInfo(@Nullable BarterProductDetailsX info);

  @Nullable
  public BarterProductDetailsX getInfo() {
    // Returns the field as it stands, which is null before any info has been stored.
    return mInfo;
  }

  @NonNull
  public static DialogProductModelLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductModelLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whichever overload is used, the result wraps a
    // dialog_product_model_lp tree.
    return ViewDataBinding.<DialogProductModelLpBinding>inflateInternal(inflater, R.layout.dialog_product_model_lp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductModelLpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductModelLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is detached, and the caller must attach it, for example as a
    // dialog's content.
    return ViewDataBinding.<DialogProductModelLpBinding>inflateInternal(inflater, R.layout.dialog_product_model_lp, null, false, component);
  }

  public static DialogProductModelLpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductModelLpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProductModelLpBinding)bind(component, view, R.layout.dialog_product_model_lp);
  }
}
