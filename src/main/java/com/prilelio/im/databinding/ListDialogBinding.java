/*
 * Holds six views of the list_dialog layout: the TextViews end, ok, start and title, and the
 * recyclers recEnd and recStart. It provides static inflate and bind factories for that layout.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.list_dialog to inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;

public abstract class ListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView end;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recEnd;

  @NonNull
  public final RecyclerView recStart;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in the order end, ok, recEnd, recStart, start, title, and the subclass must cast
   * its array slots to match this order.
   */
  protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView end, TextView ok, RecyclerView recEnd, RecyclerView recStart, TextView start,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.ok = ok;
    this.recEnd = recEnd;
    this.recStart = recStart;
    this.start = start;
    this.title = title;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; root may be null.
    return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, null, false, component);
  }

  public static ListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // ListDialogBinding.
    return (ListDialogBinding)bind(component, view, R.layout.list_dialog);
  }
}
