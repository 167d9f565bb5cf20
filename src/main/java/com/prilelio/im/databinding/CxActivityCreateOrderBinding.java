/*
 * Declares the binding for the cx_activity_create_order layout: final references to its buy
 * button, image, money and delivery containers, remark field, radio group and button, shop info
 * block and many text views, plus four bound values. mInfo, mSku and mNum supply what
 * CxActivityCreateOrderBindingImpl writes into the views, and mDeliveryWay is a fourth stored
 * String. Each value has an abstract setter, implemented in that subclass, and a getter that
 * returns the stored field. The static inflate and bind methods create or attach a binding for the
 * layout through ViewDataBinding.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.ActivityGoodsSku;
import com.prilelio.lpUtils.model.PromotionDetailsModeData;

public abstract class CxActivityCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final CardView peisong;

  @NonNull
  public final LinearLayout peisongLl;

  /**
   * No bound value fills the remark field, so its text is read or set only through this reference.
   */
  @NonNull
  public final EditText remark;

  /**
   * No bound value drives rgSzhy or szhyMendianziti; their state is read and changed only through
   * these references.
   */
  @NonNull
  public final RadioGroup rgSzhy;

  @NonNull
  public final ConstraintLayout rlShopinfo;

  @NonNull
  public final RadioButton szhyMendianziti;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView130;

  /**
   * Shows the same total price text as textView128; both views receive the string built from the
   * sku and num values.
   */
  @NonNull
  public final TextView tvCountMoney;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPhone;

  /**
   * Order data. Its shop_info supplies the shop name, address and phone, and its
   * activity_goods.goods supplies the goods name and thumbnail url.
   */
  @Bindable
  protected PromotionDetailsModeData mInfo;

  /**
   * The chosen sku: its price2 and sku.name fill the unit price and spec lines, and allprice(num)
   * gives the total.
   */
  @Bindable
  protected ActivityGoodsSku mSku;

  /**
   * The quantity, kept as a String; it feeds both the quantity line and sku.allprice.
   */
  @Bindable
  protected String mNum;

  /**
   * Stored by setDeliveryWay and returned by getDeliveryWay; no view takes its value.
   */
  @Bindable
  protected String mDeliveryWay;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable object is tracked for this
   * layout.
   */
  protected CxActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, ImageView imageView2, LinearLayout llMoney, CardView peisong,
      LinearLayout peisongLl, EditText remark, RadioGroup rgSzhy, ConstraintLayout rlShopinfo,
      RadioButton szhyMendianziti, TextView textView117, TextView textView120,
      TextView textView122, TextView textView123, TextView textView124, TextView textView125,
      TextView textView126, TextView textView128, TextView textView129, TextView textView130,
      TextView tvCountMoney, TextView tvShopAddress, TextView tvShopName, TextView tvShopPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.imageView2 = imageView2;
    this.llMoney = llMoney;
    this.peisong = peisong;
    this.peisongLl = peisongLl;
    this.remark = remark;
    this.rgSzhy = rgSzhy;
    this.rlShopinfo = rlShopinfo;
    this.szhyMendianziti = szhyMendianziti;
    this.textView117 = textView117;
    this.textView120 = textView120;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.textView126 = textView126;
    this.textView128 = textView128;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.tvCountMoney = tvCountMoney;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
  }

  /**
   * Passing null clears the info-driven texts, because the subclass then writes null into them.
   */
  public abstract void setInfo(@Nullable PromotionDetailsModeData Info);

  @Nullable
  public PromotionDetailsModeData getInfo() {
    return mInfo;
  }

  public abstract void setSku(@Nullable ActivityGoodsSku Sku);

  @Nullable
  public ActivityGoodsSku getSku() {
    return mSku;
  }

  public abstract void setNum(@Nullable String Num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  public abstract void setDeliveryWay(@Nullable String DeliveryWay);

  @Nullable
  public String getDeliveryWay() {
    return mDeliveryWay;
  }

  @NonNull
  public static CxActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CxActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CxActivityCreateOrderBinding>inflateInternal(inflater, R.layout.cx_activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static CxActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CxActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CxActivityCreateOrderBinding>inflateInternal(inflater, R.layout.cx_activity_create_order, null, false, component);
  }

  public static CxActivityCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CxActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CxActivityCreateOrderBinding)bind(component, view, R.layout.cx_activity_create_order);
  }
}
