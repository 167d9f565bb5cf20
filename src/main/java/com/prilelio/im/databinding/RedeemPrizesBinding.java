/*
 * Holds the views of the redeem_prizes layout, including the address block layAddress with
 * tvAddress, tvAddressName, tvAddressPhone and tvAddressNot. It also holds two bindable values:
 * mInfo of type CouponGrabProductDetailsMode and mAdd of type AddressModeLpDataInfo. Both setters
 * are abstract, so an implementing class decides how the values reach the views, while the getters
 * return the stored fields. Static factories inflate R.layout.redeem_prizes or attach to a view
 * already inflated from it, using the default DataBindingComponent unless one is passed.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.prilelio.mall.activity.AddressModeLpDataInfo;
import com.prilelio.mall.activity.CouponGrabProductDetailsMode;

public abstract class RedeemPrizesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView bt;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ConstraintLayout layAddress;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressNot;

  @NonNull
  public final TextView tvAddressPhone;

  /**
   * Both values start null and change only through setInfo and setAdd.
   */
  @Bindable
  protected CouponGrabProductDetailsMode mInfo;

  @Bindable
  protected AddressModeLpDataInfo mAdd;

  /**
   * Twenty view arguments are stored in same-named fields in parameter order. The component, root
   * and _localFieldCount go to ViewDataBinding.
   */
  protected RedeemPrizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, TextView bt, FrameLayout frameLayout3, ConstraintLayout layAddress,
      View line, View line1, View line2, View line3, TextView textView49, TextView textView61,
      TextView textView62, TextView textView63, TextView textView64, TextView textView65,
      TextView textView66, TitleView title, TextView tvAddress, TextView tvAddressName,
      TextView tvAddressNot, TextView tvAddressPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.bt = bt;
    this.frameLayout3 = frameLayout3;
    this.layAddress = layAddress;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.textView49 = textView49;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressNot = tvAddressNot;
    this.tvAddressPhone = tvAddressPhone;
  }

  /**
   * A null Info is allowed by the annotation; the implementing binding decides how a null is
   * shown.
   */
  public abstract void setInfo(@Nullable CouponGrabProductDetailsMode Info);

  public CouponGrabProductDetailsMode getInfo() {
    return mInfo;
  }

  public abstract void setAdd(@Nullable AddressModeLpDataInfo Add);

  public AddressModeLpDataInfo getAdd() {
    return mAdd;
  }

  /**
   * Delegates to the four-argument overload with the default component, inflating
   * R.layout.redeem_prizes into root.
   */
  @NonNull
  public static RedeemPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemPrizesBinding>inflateInternal(inflater, R.layout.redeem_prizes, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<RedeemPrizesBinding>inflateInternal(inflater, R.layout.redeem_prizes, null, false, component);
  }

  public static RedeemPrizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemPrizesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so view must come from R.layout.redeem_prizes.
    return (RedeemPrizesBinding)bind(component, view, R.layout.redeem_prizes);
  }
}
