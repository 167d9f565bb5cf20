/*
 * Holds typed references to four views of the dialog_300 layout, an AppCompatImageView and three
 * TextViews, set once in the constructor and never reassigned. The static inflate and bind
 * overloads all end in ViewDataBinding calls keyed on R.layout.dialog_300. Those without a
 * component argument first fetch DataBindingUtil.getDefaultComponent(), so whatever component was
 * set as the default is used for them as well.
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

public abstract class Dialog300Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  /**
   * Views are stored in parameter order, and three parameters share the TextView type. A caller
   * that swapped ok with textView103 would still compile but would wire each field to the wrong
   * view.
   */
  protected Dialog300Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView15, TextView ok, TextView textView103,
      TextView textView104) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView15 = appCompatImageView15;
    this.ok = ok;
    this.textView103 = textView103;
    this.textView104 = textView104;
  }

  @NonNull
  public static Dialog300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dialog300Binding>inflateInternal(inflater, R.layout.dialog_300, root, attachToRoot, component);
  }

  @NonNull
  public static Dialog300Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dialog300Binding>inflateInternal(inflater, R.layout.dialog_300, null, false, component);
  }

  public static Dialog300Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog300Binding bind(@NonNull View view, @Nullable Object component) {
    return (Dialog300Binding)bind(component, view, R.layout.dialog_300);
  }
}
