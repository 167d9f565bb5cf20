/*
 * Gives typed access to six views of the dialog_list_layout layout through final fields filled
 * once by the constructor: a View, a LinearLayout, three TextViews and an ImageView.
 * DialogListLayoutBindingImpl is the concrete class; it maps the views out of the inflated tree
 * and passes them to this constructor. The static inflate and bind overloads route through
 * ViewDataBinding, with the default component or a given one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class DialogListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final ImageView zy;

  /**
   * Parameter order must match the casts in DialogListLayoutBindingImpl. Three TextView parameters
   * sit side by side, so a swap would compile and bind the wrong views.
   */
  protected DialogListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout rootView, TextView tvCancel, TextView tvConnect, TextView tvDetermine,
      ImageView zy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConnect = tvConnect;
    this.tvDetermine = tvDetermine;
    this.zy = zy;
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_layout, null, false, component);
  }

  public static DialogListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on dialog_list_layout, so view should be the top of a tree inflated from
    // that layout, or the cast result will not match it.
    return (DialogListLayoutBinding)bind(component, view, R.layout.dialog_list_layout);
  }
}
