/*
 * Holds typed references to the four views of the edit_dialog layout (ed, ok, textView55, title)
 * and offers static ways to create it. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one, and that overload then
 * inflates or binds R.layout.edit_dialog.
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

public abstract class EditDialogBinding extends ViewDataBinding {
  public final EditText ed;

  public final Button ok;

  public final TextView textView55;

  public final TextView title;

  /**
   * The concrete binding calls this with views already found in the inflated layout; the parent is
   * given the count of observed fields.
   */
  protected EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ed, Button ok, TextView textView55, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ed = ed;
    this.ok = ok;
    this.textView55 = textView55;
    this.title = title;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditDialogBinding>inflateInternal(inflater, R.layout.edit_dialog, root,
        attachToRoot, component);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<EditDialogBinding>inflateInternal(inflater, R.layout.edit_dialog, null, false, component);
  }

  public static EditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view is expected to be the root of an edit_dialog
    // layout.
    return (EditDialogBinding)bind(component, view, R.layout.edit_dialog);
  }
}
