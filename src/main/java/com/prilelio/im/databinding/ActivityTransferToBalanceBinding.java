/*
 * Holds typed references to the views of the activity_transfer_to_balance layout. It also supplies
 * the inflate and bind entry points for that layout. Each one routes through ViewDataBinding with
 * this layout's id, and the concrete subclass then fills the eight fields through the constructor.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

/**
 * Abstract; the concrete subclass supplies the views and callers obtain instances only through
 * inflate or bind.
 */
public abstract class ActivityTransferToBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView etBalance;

  /**
   * Held as a plain View, so callers must cast it before using anything specific to its real type;
   * the same applies to vStatusBar.
   */
  @NonNull
  public final View include3;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvConfirmTransfer;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass its views in exactly this
   * sequence; mixing up two TextView arguments would compile and bind the wrong views.
   */
  protected ActivityTransferToBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etBalance, View include3, ImageView ivYue, TextView textView18,
      TextView textView20, TextView tvConfirmTransfer, TextView tvYue, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBalance = etBalance;
    this.include3 = include3;
    this.ivYue = ivYue;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.tvConfirmTransfer = tvConfirmTransfer;
    this.tvYue = tvYue;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Uses the default component; root may be null only when attachToRoot is false.
   */
  @NonNull
  public static ActivityTransferToBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to inflateInternal, which inflates the layout and returns the binding.
   */
  @Deprecated
  @NonNull
  public static ActivityTransferToBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferToBalanceBinding>inflateInternal(inflater, R.layout.activity_transfer_to_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferToBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters are resolved only once the
   * caller adds the root somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityTransferToBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferToBalanceBinding>inflateInternal(inflater, R.layout.activity_transfer_to_balance, null, false, component);
  }

  public static ActivityTransferToBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from activity_transfer_to_balance and casts the result to
   * this type.
   */
  @Deprecated
  public static ActivityTransferToBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferToBalanceBinding)bind(component, view, R.layout.activity_transfer_to_balance);
  }
}
