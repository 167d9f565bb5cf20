/*
 * Holds typed, final references to the views of one set_post_age_item row: a divider View, a num
 * EditText, and three TextViews. SetPostAgeBinding uses three of these as its cg, py and th rows.
 * The static inflate overloads create a standalone row from the layout, while bind wraps a row
 * view that already exists. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class SetPostAgeItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * The row's only editable field; values typed into it are read from here, since this binding
   * declares no variables.
   */
  @NonNull
  public final EditText num;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tv;

  protected SetPostAgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, EditText num, TextView textView41, TextView textView42, TextView tv) {
    // Passes the field count on to ViewDataBinding; each field is assigned once and never changes
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.num = num;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.tv = tv;
  }

  @NonNull
  public static SetPostAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetPostAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a single row; when it is included in set_post_age, the parent binding creates the
    // row instead.
    return ViewDataBinding.<SetPostAgeItemBinding>inflateInternal(inflater, R.layout.set_post_age_item, root, attachToRoot, component);
  }

  @NonNull
  public static SetPostAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetPostAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetPostAgeItemBinding>inflateInternal(inflater, R.layout.set_post_age_item, null, false, component);
  }

  @NonNull
  public static SetPostAgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetPostAgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a set_post_age_item layout, because the result is cast to this
    // type.
    return (SetPostAgeItemBinding)bind(component, view, R.layout.set_post_age_item);
  }
}
