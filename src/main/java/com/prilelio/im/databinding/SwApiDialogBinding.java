/*
 * Exposes the eight identified views of the sw_api_dialog layout as final public fields: two
 * EditTexts named api and http, a Button named ok, and five TextViews. When no component is given,
 * the static inflate and bind overloads fill in DataBindingUtil's default component. They then
 * hand R.layout.sw_api_dialog to ViewDataBinding, which returns the binding for that layout.
 * Callers reach the dialog's views through these fields instead of looking them up by id.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class SwApiDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText api;

  @NonNull
  public final EditText http;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView1010;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView title;

  /**
   * Arguments are matched to fields purely by position. Both EditTexts share a type, and so do the
   * five TextViews, so swapping any two of them would still compile but would point the fields at
   * the wrong views.
   */
  protected SwApiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText api, EditText http, Button ok, TextView textView100, TextView textView1010,
      TextView textView55, TextView textView97, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.api = api;
    this.http = http;
    this.ok = ok;
    this.textView100 = textView100;
    this.textView1010 = textView1010;
    this.textView55 = textView55;
    this.textView97 = textView97;
    this.title = title;
  }

  @NonNull
  public static SwApiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwApiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<SwApiDialogBinding>inflateInternal(inflater, R.layout.sw_api_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SwApiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwApiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root view is returned detached.
    return ViewDataBinding.<SwApiDialogBinding>inflateInternal(inflater, R.layout.sw_api_dialog, null, false, component);
  }

  public static SwApiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwApiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwApiDialogBinding)bind(component, view, R.layout.sw_api_dialog);
  }
}
