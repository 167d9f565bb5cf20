/*
 * Gives typed access to five text views of the daohang_dialog layout. It has no bound variables,
 * so it only locates views and provides the usual inflate and bind factories.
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

public abstract class DaohangDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView bd;

  @NonNull
  public final TextView gd;

  @NonNull
  public final TextView mapToastCancelbt;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView tx;

  /**
   * Only stores the five views in the order the implementing subclass supplies them. All share the
   * TextView type, so a reordered argument list would still compile but swap views.
   */
  protected DaohangDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bd, TextView gd, TextView mapToastCancelbt, TextView no, TextView tx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bd = bd;
    this.gd = gd;
    this.mapToastCancelbt = mapToastCancelbt;
    this.no = no;
    this.tx = tx;
  }

  @NonNull
  public static DaohangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaohangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaohangDialogBinding>inflateInternal(inflater, R.layout.daohang_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DaohangDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaohangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DaohangDialogBinding>inflateInternal(inflater, R.layout.daohang_dialog, null, false, component);
  }

  public static DaohangDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaohangDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from daohang_dialog; the cast assumes the library returns this
    // layout's binding.
    return (DaohangDialogBinding)bind(component, view, R.layout.daohang_dialog);
  }
}
