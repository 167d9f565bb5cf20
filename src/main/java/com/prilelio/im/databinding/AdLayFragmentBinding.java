/*
 * Gives typed access to the four image views of the ad_lay_fragment layout and holds two string
 * variables, lottery and pick, that decide whether those views are shown. Callers get an instance
 * from one of the inflate overloads, or attach to an existing view through bind; each ends in
 * ViewDataBinding with R.layout.ad_lay_fragment. The setters are abstract, so the subclass stores
 * the value and schedules the rebind, while the getters here read the protected fields that the
 * subclass writes.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class AdLayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGroupChoujiang;

  @NonNull
  public final AppCompatImageView ivGroupChoujiangClose;

  @NonNull
  public final AppCompatImageView ivGroupJianqian;

  @NonNull
  public final AppCompatImageView ivGroupJianqianClose;

  /**
   * Written only by the subclass setter; the getter returns it unchanged, including null.
   */
  @Bindable
  protected String mLottery;

  @Bindable
  protected String mPick;

  /**
   * The views arrive already found by the subclass; the int is the number of observable local
   * fields and is passed straight to ViewDataBinding.
   */
  protected AdLayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGroupChoujiang, AppCompatImageView ivGroupChoujiangClose,
      AppCompatImageView ivGroupJianqian, AppCompatImageView ivGroupJianqianClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupChoujiang = ivGroupChoujiang;
    this.ivGroupChoujiangClose = ivGroupChoujiangClose;
    this.ivGroupJianqian = ivGroupJianqian;
    this.ivGroupJianqianClose = ivGroupJianqianClose;
  }

  public abstract void setLottery(@Nullable String lottery);

  @Nullable
  public String getLottery() {
    return mLottery;
  }

  public abstract void setPick(@Nullable String pick);

  @Nullable
  public String getPick() {
    return mPick;
  }

  @NonNull
  public static AdLayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdLayFragmentBinding>inflateInternal(inflater, R.layout.ad_lay_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AdLayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<AdLayFragmentBinding>inflateInternal(inflater, R.layout.ad_lay_fragment, null, false, component);
  }

  public static AdLayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdLayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and layout id.
    return (AdLayFragmentBinding)bind(component, view, R.layout.ad_lay_fragment);
  }
}
