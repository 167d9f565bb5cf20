/*
 * Gives typed access to the views of the cx_dialog_product_model_lp layout and to the
 * ActivityGoods value bound to it. Callers get an instance by inflating the layout through an
 * inflate overload or by attaching to an already inflated view with bind. Every overload without a
 * component argument supplies DataBindingUtil's default component and forwards to a variant that
 * calls into ViewDataBinding. The subclass the library creates implements setInfo, while getInfo
 * here only reads the shared mInfo field.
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
import com.prilelio.lpUtils.model.ActivityGoods;

public abstract class CxDialogProductModelLpBinding extends ViewDataBinding {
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

  @Bindable
  protected ActivityGoods mInfo;

  /**
   * Only stores the views it is handed. The subclass reads them out of the inflated layout and
   * passes them in exactly this order, so the parameter list and the field assignments must change
   * together.
   */
  protected CxDialogProductModelLpBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setInfo(@Nullable ActivityGoods Info);

  @Nullable
  public ActivityGoods getInfo() {
    return mInfo;
  }

  @NonNull
  public static CxDialogProductModelLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CxDialogProductModelLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CxDialogProductModelLpBinding>inflateInternal(inflater, R.layout.cx_dialog_product_model_lp, root, attachToRoot, component);
  }

  @NonNull
  public static CxDialogProductModelLpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CxDialogProductModelLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<CxDialogProductModelLpBinding>inflateInternal(inflater, R.layout.cx_dialog_product_model_lp, null, false, component);
  }

  public static CxDialogProductModelLpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CxDialogProductModelLpBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from cx_dialog_product_model_lp; the cast
    // relies on the view coming from that layout.
    return (CxDialogProductModelLpBinding)bind(component, view, R.layout.cx_dialog_product_model_lp);
  }
}
