/*
 * Holds the three views of the received_success_fully layout (appCompatImageView3, back and
 * textView67) and provides static factories that inflate that layout or attach to a view already
 * inflated from it. It declares no bindable values.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class ReceivedSuccessFullyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView textView67;

  /**
   * Stores each view argument in the field of the same name, so callers pass the views in this
   * order.
   */
  protected ReceivedSuccessFullyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, TextView back, TextView textView67) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.back = back;
    this.textView67 = textView67;
  }

  /**
   * Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
   * layout is added to root.
   */
  @NonNull
  public static ReceivedSuccessFullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivedSuccessFullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceivedSuccessFullyBinding>inflateInternal(inflater, R.layout.received_success_fully, root, attachToRoot, component);
  }

  @NonNull
  public static ReceivedSuccessFullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivedSuccessFullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result has no parent and its root view is attached wherever
    // the caller places it.
    return ViewDataBinding.<ReceivedSuccessFullyBinding>inflateInternal(inflater, R.layout.received_success_fully, null, false, component);
  }

  public static ReceivedSuccessFullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceivedSuccessFullyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.received_success_fully.
    return (ReceivedSuccessFullyBinding)bind(component, view, R.layout.received_success_fully);
  }
}
