/*
 * Gives typed references to the views of the create_grab_coupons_doods_activity layout, so an
 * activity can reach them without findViewById. These include a submit button, goods input fields,
 * an image list, a switch, labels and plain View fields. The class declares no bindable variables,
 * so callers read and fill the views themselves. Every static inflate and bind factory resolves to
 * that layout and uses DataBindingUtil's default component unless one is passed.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

/**
 * Only view handles are kept here. With no model variable, nothing updates these views
 * automatically when data changes.
 */
public abstract class CreateGrabCouponsDoodsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * The three EditText fields are where the user's typed goods data is read from. Their text is
   * not bound to any model.
   */
  @NonNull
  public final EditText etGoodsTitle;

  @NonNull
  public final EditText goodsActPrice;

  @NonNull
  public final TextView goodsClass;

  @NonNull
  public final TextView goodsDetails;

  @NonNull
  public final EditText goodsPrice;

  /**
   * line, line1 and line2 are typed as plain View, so only the generic View methods are available
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvGoodsImg;

  /**
   * The switch type comes from the NIM UIKit widget package, not from the Android framework.
   */
  @NonNull
  public final SwitchButton settingShangjia;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView tvNum;

  /**
   * The subclass must pass the views in exactly this order. Many arguments share the TextView
   * type, so a swap would compile and silently attach fields to the wrong views.
   */
  protected CreateGrabCouponsDoodsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etGoodsTitle, EditText goodsActPrice,
      TextView goodsClass, TextView goodsDetails, EditText goodsPrice, View line, View line1,
      View line2, RecyclerView rvGoodsImg, SwitchButton settingShangjia, TextView textView79,
      TextView textView80, TextView textView81, TextView textView82, TextView textView83,
      TextView textView84, TitleView title, TextView totalNumber, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etGoodsTitle = etGoodsTitle;
    this.goodsActPrice = goodsActPrice;
    this.goodsClass = goodsClass;
    this.goodsDetails = goodsDetails;
    this.goodsPrice = goodsPrice;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.rvGoodsImg = rvGoodsImg;
    this.settingShangjia = settingShangjia;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.title = title;
    this.totalNumber = totalNumber;
    this.tvNum = tvNum;
  }

  @NonNull
  public static CreateGrabCouponsDoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CreateGrabCouponsDoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object. It inflates the layout through
    // inflateInternal.
    return ViewDataBinding.<CreateGrabCouponsDoodsActivityBinding>inflateInternal(inflater, R.layout.create_grab_coupons_doods_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreateGrabCouponsDoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container or pass it to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CreateGrabCouponsDoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view tree.
    return ViewDataBinding.<CreateGrabCouponsDoodsActivityBinding>inflateInternal(inflater, R.layout.create_grab_coupons_doods_activity, null, false, component);
  }

  public static CreateGrabCouponsDoodsActivityBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CreateGrabCouponsDoodsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is the general ViewDataBinding type, to this class.
    return (CreateGrabCouponsDoodsActivityBinding)bind(component, view, R.layout.create_grab_coupons_doods_activity);
  }
}
