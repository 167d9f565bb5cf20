/*
 * Holds the recycler and title TextView of the list_dialog_2 layout and provides static inflate
 * and bind factories for it. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.list_dialog_2 to
 * inflateInternal or bind.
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

public abstract class ListDialog2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recStart;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes both views already cast from its mapped array, in this order; the shown
   * subclass passes 0 as the local field count.
   */
  protected ListDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recStart, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recStart = recStart;
    this.title = title;
  }

  @NonNull
  public static ListDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the new view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ListDialog2Binding>inflateInternal(inflater, R.layout.list_dialog_2, root, attachToRoot, component);
  }

  @NonNull
  public static ListDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give the new view no parent.
    return ViewDataBinding.<ListDialog2Binding>inflateInternal(inflater, R.layout.list_dialog_2, null, false, component);
  }

  public static ListDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ListDialog2Binding)bind(component, view, R.layout.list_dialog_2);
  }
}
