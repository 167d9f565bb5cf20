/*
 * Gives typed access to the item_cut_shop layout. It holds the layout's views as final fields,
 * plus two variables: a nullable ListOfBargainersCutInfo in mInfo and an int flag in mCan.
 * Instances come from inflate or bind. A concrete subclass implements setInfo and setCan to store
 * each value and schedule a redraw, while getInfo and getCan only return the stored fields.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.ListOfBargainersCutInfo;

public abstract class ItemCutShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView cutAKnife;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view8;

  /**
   * Null until setInfo runs. The subclass then draws empty texts and a progress bar whose maximum
   * and progress are both 0.
   */
  @Bindable
  protected ListOfBargainersCutInfo mInfo;

  /**
   * Defaults to 0 before setCan is called. The subclass draws 0 with the purple button and the
   * "帮砍一刀" label, so a fresh row starts in that state.
   */
  @Bindable
  protected int mCan;

  /**
   * The views arrive resolved from the layout. textView8 and view8 are passed in, but the subclass
   * writes no bound value to them.
   */
  protected ItemCutShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cutAKnife, AppCompatImageView ivHead, ProgressBar progressBar3, TextView textView10,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutAKnife = cutAKnife;
    this.ivHead = ivHead;
    this.progressBar3 = progressBar3;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view8 = view8;
  }

  public abstract void setInfo(@Nullable ListOfBargainersCutInfo Info);

  @Nullable
  public ListOfBargainersCutInfo getInfo() {
    return mInfo;
  }

  public abstract void setCan(int Can);

  public int getCan() {
    return mCan;
  }

  /**
   * With attachToRoot false, the row is not attached to the parent. A list adapter can attach it
   * later while still using the parent's layout parameters.
   */
  @NonNull
  public static ItemCutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCutShopBinding>inflateInternal(inflater, R.layout.item_cut_shop, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the view comes back unattached.
   */
  @NonNull
  public static ItemCutShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCutShopBinding>inflateInternal(inflater, R.layout.item_cut_shop, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_cut_shop instead of inflating a new one.
   */
  public static ItemCutShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCutShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCutShopBinding)bind(component, view, R.layout.item_cut_shop);
  }
}
