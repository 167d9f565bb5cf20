/*
 * Exposes the data_lp_dialog layout's TitleView and DatePicker as final fields, and supplies
 * static factories that either inflate that layout or attach to a tree already inflated from it.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class DataLpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TitleView appBar;

  @NonNull
  public final DatePicker dataView;

  protected DataLpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView appBar, DatePicker dataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dataView = dataView;
  }

  @NonNull
  public static DataLpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataLpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for data_lp_dialog,
    // whatever root is passed.
    return ViewDataBinding.<DataLpDialogBinding>inflateInternal(inflater, R.layout.data_lp_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DataLpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataLpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached and without parent
    // layout params, so the caller must add it to a parent.
    return ViewDataBinding.<DataLpDialogBinding>inflateInternal(inflater, R.layout.data_lp_dialog, null, false, component);
  }

  public static DataLpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataLpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataLpDialogBinding)bind(component, view, R.layout.data_lp_dialog);
  }
}
