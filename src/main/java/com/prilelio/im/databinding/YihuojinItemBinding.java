/*
 * Declares the typed handle for the yihuojin_item layout. It exposes the layout's three text views
 * with ids and one bindable BarterBillData variable, whose setter is left to the implementation.
 * Instances come from the inflate overloads, which inflate the layout, or from bind on a view
 * already inflated from it. Each route ends in the data-binding library with the same layout
 * resource.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.BarterBillData;

public abstract class YihuojinItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setInfo and is null until one is set. getInfo returns it
   * unchanged.
   */
  @Bindable
  protected BarterBillData mInfo;

  @NonNull
  public final TextView textView167;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView89;

  /**
   * Stores the three views located in the inflated layout unchanged.
   */
  protected YihuojinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView167, TextView textView171, TextView textView89) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView167 = textView167;
    this.textView171 = textView171;
    this.textView89 = textView89;
  }

  /**
   * Left abstract so the implementation can record the new bill data and schedule a rebind.
   */
  public abstract void setInfo(@Nullable BarterBillData Info);

  @Nullable
  public BarterBillData getInfo() {
    return mInfo;
  }

  @NonNull
  public static YihuojinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YihuojinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YihuojinItemBinding>inflateInternal(inflater, R.layout.yihuojin_item, root, attachToRoot, component);
  }

  @NonNull
  public static YihuojinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YihuojinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the returned root has no parent.
    return ViewDataBinding.<YihuojinItemBinding>inflateInternal(inflater, R.layout.yihuojin_item, null, false, component);
  }

  public static YihuojinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YihuojinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout resource.
    return (YihuojinItemBinding)bind(component, view, R.layout.yihuojin_item);
  }
}
