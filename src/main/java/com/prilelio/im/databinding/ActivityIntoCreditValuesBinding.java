/*
 * Data-binding class for activity_into_credit_values. It holds that layout's id views as final
 * fields, including six LinearLayout and TextView pairs whose names carry the amounts 2000 to
 * 100000. It also holds a confirm TextView, price and balance views, and a plain View for
 * include3. One bindable string, ckp, is kept in mCkp. The concrete subclass implements setCkp,
 * and getCkp reads the field back. Inflation and binding always use this layout id, with the
 * default component unless the deprecated overloads pass one.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class ActivityIntoCreditValuesBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so no nested binding is exposed for this include.
   */
  @NonNull
  public final View include3;

  @NonNull
  public final ImageView ivYue;

  /**
   * The row container for the 100000 entry. Its matching text is tv100000CreditValues, and each
   * amount has one container and one text field.
   */
  @NonNull
  public final LinearLayout ll100000CreditValues;

  @NonNull
  public final LinearLayout ll10000CreditValues;

  @NonNull
  public final LinearLayout ll20000CreditValues;

  @NonNull
  public final LinearLayout ll2000CreditValues;

  @NonNull
  public final LinearLayout ll30000CreditValues;

  @NonNull
  public final LinearLayout ll50000CreditValues;

  /**
   * Views named only by a number are exposed under the ids they have in the layout.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tv100000CreditValues;

  @NonNull
  public final TextView tv10000CreditValues;

  @NonNull
  public final TextView tv20000CreditValues;

  @NonNull
  public final TextView tv2000CreditValues;

  @NonNull
  public final TextView tv30000CreditValues;

  @NonNull
  public final TextView tv50000CreditValues;

  @NonNull
  public final TextView tvConfirmTransfer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final ImageView wen;

  /**
   * The bindable variable's value, null until set.
   */
  @Bindable
  protected String mCkp;

  /**
   * Takes 21 views in the order the fields are declared, after the binding component, root and
   * observed-field count.
   */
  protected ActivityIntoCreditValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View include3, ImageView ivYue, LinearLayout ll100000CreditValues,
      LinearLayout ll10000CreditValues, LinearLayout ll20000CreditValues,
      LinearLayout ll2000CreditValues, LinearLayout ll30000CreditValues,
      LinearLayout ll50000CreditValues, TextView textView18, TextView textView20,
      TextView textView32, TextView tv100000CreditValues, TextView tv10000CreditValues,
      TextView tv20000CreditValues, TextView tv2000CreditValues, TextView tv30000CreditValues,
      TextView tv50000CreditValues, TextView tvConfirmTransfer, TextView tvPrice, TextView tvYue,
      ImageView wen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    this.ivYue = ivYue;
    this.ll100000CreditValues = ll100000CreditValues;
    this.ll10000CreditValues = ll10000CreditValues;
    this.ll20000CreditValues = ll20000CreditValues;
    this.ll2000CreditValues = ll2000CreditValues;
    this.ll30000CreditValues = ll30000CreditValues;
    this.ll50000CreditValues = ll50000CreditValues;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView32 = textView32;
    this.tv100000CreditValues = tv100000CreditValues;
    this.tv10000CreditValues = tv10000CreditValues;
    this.tv20000CreditValues = tv20000CreditValues;
    this.tv2000CreditValues = tv2000CreditValues;
    this.tv30000CreditValues = tv30000CreditValues;
    this.tv50000CreditValues = tv50000CreditValues;
    this.tvConfirmTransfer = tvConfirmTransfer;
    this.tvPrice = tvPrice;
    this.tvYue = tvYue;
    this.wen = wen;
  }

  /**
   * Abstract here; the concrete binding for this layout supplies the body.
   */
  public abstract void setCkp(@Nullable String ckp);

  @Nullable
  public String getCkp() {
    // Returns null until a value has been stored.
    return mCkp;
  }

  @NonNull
  public static ActivityIntoCreditValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntoCreditValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityIntoCreditValuesBinding>inflateInternal(inflater, R.layout.activity_into_credit_values, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntoCreditValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntoCreditValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityIntoCreditValuesBinding>inflateInternal(inflater, R.layout.activity_into_credit_values, null, false, component);
  }

  public static ActivityIntoCreditValuesBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntoCreditValuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is to this abstract type; the object returned is the layout's concrete binding.
    return (ActivityIntoCreditValuesBinding)bind(component, view, R.layout.activity_into_credit_values);
  }
}
