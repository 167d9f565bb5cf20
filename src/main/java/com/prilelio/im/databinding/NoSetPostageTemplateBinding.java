/*
 * Gives typed access to the views of the no-set-postage-template layout: an image, three text
 * views and a plain view, each stored once by the constructor. The static inflate overloads build
 * a new tree from R.layout.no_set_postage_template, and bind wraps a tree that already exists; the
 * overloads without a component pass the library's default component. A subclass supplies the
 * actual binding logic.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class NoSetPostageTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gb;

  @NonNull
  public final TextView set;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final View view11;

  /**
   * _localFieldCount is passed up unchanged as the number of observed fields; each view field is
   * assigned once here and never reassigned.
   */
  protected NoSetPostageTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gb, TextView set, TextView textView39, TextView textView40, View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gb = gb;
    this.set = set;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.view11 = view11;
  }

  @NonNull
  public static NoSetPostageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component to the overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoSetPostageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<NoSetPostageTemplateBinding>inflateInternal(inflater, R.layout.no_set_postage_template, root, attachToRoot, component);
  }

  @NonNull
  public static NoSetPostageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoSetPostageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<NoSetPostageTemplateBinding>inflateInternal(inflater, R.layout.no_set_postage_template, null, false, component);
  }

  public static NoSetPostageTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoSetPostageTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // R.layout.no_set_postage_template.
    return (NoSetPostageTemplateBinding)bind(component, view, R.layout.no_set_postage_template);
  }
}
