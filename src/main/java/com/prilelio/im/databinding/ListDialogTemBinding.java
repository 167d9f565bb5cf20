/*
 * Holds the single TextView of the list_dialog_tem layout and provides static inflate and bind
 * factories for it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call inflateInternal or bind with R.layout.list_dialog_tem.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class ListDialogTemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The subclass passes the TextView, which is also the layout's root.
   */
  protected ListDialogTemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ListDialogTemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogTemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false the view is not added to root.
    return ViewDataBinding.<ListDialogTemBinding>inflateInternal(inflater, R.layout.list_dialog_tem, root, attachToRoot, component);
  }

  @NonNull
  public static ListDialogTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogTemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached TextView.
    return ViewDataBinding.<ListDialogTemBinding>inflateInternal(inflater, R.layout.list_dialog_tem, null, false, component);
  }

  public static ListDialogTemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDialogTemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ListDialogTemBinding)bind(component, view, R.layout.list_dialog_tem);
  }
}
