/*
 * Declares the binding for the yue_list_item layout. It exposes the layout's views as public final
 * fields, holds the bound BalanceDetailsDataInfo in mInfo, and offers static factories that either
 * inflate the layout or attach to a view that is already inflated. The factories go through
 * ViewDataBinding and DataBindingUtil, which look up the generated implementation registered for
 * R.layout.yue_list_item; that subclass supplies setInfo and the view updates.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.BalanceDetailsDataInfo;

public abstract class YueListItemBinding extends ViewDataBinding {
  @Bindable
  protected BalanceDetailsDataInfo mInfo;

  /**
   * include7 is typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View include7;

  public final ConstraintLayout rootView;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  protected YueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View include7,
      ConstraintLayout rootView, TextView textView14, TextView textView15, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include7 = include7;
    this.rootView = rootView;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the views change only
   * after the pending bind runs.
   */
  public abstract void setInfo(@Nullable BalanceDetailsDataInfo info);

  @Nullable
  public BalanceDetailsDataInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static YueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; as with LayoutInflater, attachToRoot true adds the
    // inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YueListItemBinding>inflateInternal(inflater, R.layout.yue_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static YueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no layout params from a parent are applied to
    // the row.
    return ViewDataBinding.<YueListItemBinding>inflateInternal(inflater, R.layout.yue_list_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from yue_list_item; that view must carry the layout's binding
   * tags.
   */
  public static YueListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YueListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (YueListItemBinding)bind(component, view, R.layout.yue_list_item);
  }
}
