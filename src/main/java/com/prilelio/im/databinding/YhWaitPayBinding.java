/*
 * Declares the typed handle for the wait-pay layout. It has public final fields for the views with
 * ids and two bindable string variables, price and user money, whose setters the implementation
 * supplies. An instance comes from inflating the layout through one of the inflate overloads, or
 * from binding a view already inflated from it. Both routes end in the data-binding library with
 * the same layout resource, after which setPrice and setUserMoney feed the texts.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class YhWaitPayBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setPrice and is null until one is set.
   */
  @Bindable
  protected String mPrice;

  /**
   * Holds the last value passed to setUserMoney and is null until one is set.
   */
  @Bindable
  protected String mUserMoney;

  @NonNull
  public final View include11;

  @NonNull
  public final TextView mai;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final LinearLayout textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TitleView titleView5;

  @NonNull
  public final View view2;

  /**
   * Stores the views located in the inflated layout as given. Note that textView131 is typed as a
   * LinearLayout.
   */
  protected YhWaitPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include11, TextView mai, TextView pay, TextView textView127, LinearLayout textView131,
      TextView textView132, TextView textView133, TextView textView134, TextView textView135,
      TextView textView136, TextView textView137, TitleView titleView5, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include11 = include11;
    this.mai = mai;
    this.pay = pay;
    this.textView127 = textView127;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.textView134 = textView134;
    this.textView135 = textView135;
    this.textView136 = textView136;
    this.textView137 = textView137;
    this.titleView5 = titleView5;
    this.view2 = view2;
  }

  /**
   * Left abstract so the implementation can mark the price dirty and schedule a rebind.
   */
  public abstract void setPrice(@Nullable String Price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setUserMoney(@Nullable String UserMoney);

  @Nullable
  public String getUserMoney() {
    return mUserMoney;
  }

  @NonNull
  public static YhWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YhWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the wait-pay layout resource.
    return ViewDataBinding.<YhWaitPayBinding>inflateInternal(inflater, R.layout.yh_wait_pay, root, attachToRoot, component);
  }

  @NonNull
  public static YhWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YhWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<YhWaitPayBinding>inflateInternal(inflater, R.layout.yh_wait_pay, null, false, component);
  }

  public static YhWaitPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YhWaitPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout resource.
    return (YhWaitPayBinding)bind(component, view, R.layout.yh_wait_pay);
  }
}
