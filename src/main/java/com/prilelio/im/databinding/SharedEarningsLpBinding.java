/*
 * Exposes the views of the shared_earnings_lp layout together with four bindable values: an int P,
 * a String Pnum, a String ShareEarnFee and a SharedEarningsData info object. The view fields are
 * final and set once by the constructor. The values live in protected fields that the getters
 * return as stored. Their setters are abstract, so storing a value and refreshing the views happen
 * in an implementing class. As with the other bindings, the static inflate and bind methods create
 * or attach an instance using the shared_earnings_lp layout, with DataBindingUtil's default
 * component when none is given.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.im.activity.SharedEarningsData;

public abstract class SharedEarningsLpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Named rootView, but it holds whichever ConstraintLayout the implementation passes in; nothing
   * here requires it to be the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  @Bindable
  protected int mP;

  @Bindable
  protected String mPnum;

  @Bindable
  protected String mShareEarnFee;

  @Bindable
  protected SharedEarningsData mInfo;

  protected SharedEarningsLpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView14, LinearLayout linearLayout5, ConstraintLayout rootView,
      TextView textView91, TextView textView95, TextView textView96, TextView textView98,
      TextView textView99) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView14 = appCompatImageView14;
    this.linearLayout5 = linearLayout5;
    this.rootView = rootView;
    this.textView91 = textView91;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView98 = textView98;
    this.textView99 = textView99;
  }

  /**
   * Abstract, so an implementation decides how the value is stored and which views are refreshed.
   * getP only returns what a setter has already stored.
   */
  public abstract void setP(int P);

  /**
   * Returns the stored value without computing anything; it is 0 until setP has been called.
   */
  public int getP() {
    return mP;
  }

  public abstract void setPnum(String Pnum);

  public String getPnum() {
    return mPnum;
  }

  public abstract void setShareEarnFee(String ShareEarnFee);

  public String getShareEarnFee() {
    return mShareEarnFee;
  }

  /**
   * Accepts the SharedEarningsData model that feeds the layout; getInfo returns null until it is
   * set.
   */
  public abstract void setInfo(SharedEarningsData Info);

  public SharedEarningsData getInfo() {
    return mInfo;
  }

  @NonNull
  public static SharedEarningsLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharedEarningsLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shared_earnings_lp and returns the binding for it; root is used for layout
    // parameters, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<SharedEarningsLpBinding>inflateInternal(inflater, R.layout.shared_earnings_lp, root, attachToRoot, component);
  }

  @NonNull
  public static SharedEarningsLpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharedEarningsLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharedEarningsLpBinding>inflateInternal(inflater, R.layout.shared_earnings_lp, null, false, component);
  }

  @NonNull
  public static SharedEarningsLpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharedEarningsLpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shared_earnings_lp layout, because the result is cast to this
    // type.
    return (SharedEarningsLpBinding)bind(component, view, R.layout.shared_earnings_lp);
  }
}
