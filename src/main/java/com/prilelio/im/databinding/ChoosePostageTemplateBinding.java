/*
 * Gives typed references to the eight views of the choose_postage_template layout: an
 * AppCompatImageView, three plain Views and four TextViews. The constructor takes them in a fixed
 * order and stores each one once in a final field. The inflate and bind overloads resolve
 * choose_postage_template, using DataBindingUtil.getDefaultComponent() when no component is given.
 * The layout declares no bindable variables, so this class only exposes views.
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

public abstract class ChoosePostageTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView gb;

  /**
   * line, line1 and line2 are typed as View only, so no widget-specific methods are available on
   * them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView maijia;

  @NonNull
  public final TextView quanguo;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView ziti;

  /**
   * The parameter order must match what ChoosePostageTemplateBindingImpl passes, since it supplies
   * its mapped views in exactly this sequence.
   */
  protected ChoosePostageTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView gb, View line, View line1, View line2,
      TextView maijia, TextView quanguo, TextView textView38, TextView ziti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gb = gb;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.maijia = maijia;
    this.quanguo = quanguo;
    this.textView38 = textView38;
    this.ziti = ziti;
  }

  @NonNull
  public static ChoosePostageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePostageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ChoosePostageTemplateBinding>inflateInternal(inflater, R.layout.choose_postage_template, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePostageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePostageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoosePostageTemplateBinding>inflateInternal(inflater, R.layout.choose_postage_template, null, false, component);
  }

  public static ChoosePostageTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePostageTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from choose_postage_template.
    return (ChoosePostageTemplateBinding)bind(component, view, R.layout.choose_postage_template);
  }
}
