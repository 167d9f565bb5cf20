/*
 * Binds the add_goods_dialog layout and exposes seven TextViews and the image view imgOrdinary as
 * final fields, plus one int variable p. The subclass uses p to choose which image in a row of
 * image views shows the selected drawable, so setting p is how a caller moves the selection.
 * Inflate overloads build the view tree through ViewDataBinding with R.layout.add_goods_dialog,
 * and bind overloads attach to a view already inflated from that layout.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class AddGoodsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView act;

  @NonNull
  public final TextView cut;

  @NonNull
  public final TextView dicker;

  @NonNull
  public final AppCompatImageView imgOrdinary;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView ordinary;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView ticket;

  /**
   * Defaults to 0 until set; read by getP and by the subclass's binding pass.
   */
  @Bindable
  protected int mP;

  /**
   * Each argument is a view that the subclass has already taken from its binding array.
   */
  protected AddGoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView act, TextView cut, TextView dicker, AppCompatImageView imgOrdinary, TextView ok,
      TextView ordinary, TextView textView106, TextView ticket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.act = act;
    this.cut = cut;
    this.dicker = dicker;
    this.imgOrdinary = imgOrdinary;
    this.ok = ok;
    this.ordinary = ordinary;
    this.textView106 = textView106;
    this.ticket = ticket;
  }

  /**
   * The subclass implements this by storing p and scheduling a rebind.
   */
  public abstract void setP(int p);

  public int getP() {
    return mP;
  }

  @NonNull
  public static AddGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddGoodsDialogBinding>inflateInternal(inflater, R.layout.add_goods_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<AddGoodsDialogBinding>inflateInternal(inflater, R.layout.add_goods_dialog, null, false, component);
  }

  public static AddGoodsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddGoodsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the view under this layout id.
    return (AddGoodsDialogBinding)bind(component, view, R.layout.add_goods_dialog);
  }
}
