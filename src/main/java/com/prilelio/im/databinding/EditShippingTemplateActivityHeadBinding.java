/*
 * Declares the typed view fields and the Info string variable for the
 * edit_shipping_template_activity_head layout, plus static factories that inflate or bind it.
 * Factories without a component argument pass DataBindingUtil's default component to their full
 * overloads. title is itself a binding of an included layout, so its views are reached through it.
 * setInfo is left to the concrete subclass, while getInfo reads the stored mInfo.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class EditShippingTemplateActivityHeadBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView341;

  /**
   * A binding of the included item-title layout rather than a plain view.
   */
  @NonNull
  public final EditShippingTemplateActivityItemTitleBinding title;

  @NonNull
  public final View view10;

  /**
   * Bindable variable that subclasses write in setInfo; getInfo returns the last value set, or
   * null if none was set.
   */
  @Bindable
  protected  String mInfo;

  /**
   * Stores each view that the concrete subclass passes in after locating it in the layout.
   */
  protected EditShippingTemplateActivityHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, View line1, ConstraintLayout rootView, TextView textView34,
      TextView textView341, EditShippingTemplateActivityItemTitleBinding title, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line1 = line1;
    this.rootView = rootView;
    this.textView34 = textView34;
    this.textView341 = textView341;
    this.title = title;
    this.view10 = view10;
  }

  public abstract void setInfo( String Info);

  public  String getInfo() {
    return mInfo;
  }

  @NonNull
  public static EditShippingTemplateActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditShippingTemplateActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditShippingTemplateActivityHeadBinding>inflateInternal(inflater, R.layout.edit_shipping_template_activity_head, root, attachToRoot, component);
  }

  @NonNull
  public static EditShippingTemplateActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditShippingTemplateActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root to a view tree.
    return ViewDataBinding.<EditShippingTemplateActivityHeadBinding>inflateInternal(inflater, R.layout.edit_shipping_template_activity_head, null, false, component);
  }

  public static EditShippingTemplateActivityHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditShippingTemplateActivityHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the edit_shipping_template_activity_head layout.
    return (EditShippingTemplateActivityHeadBinding)bind(component, view, R.layout.edit_shipping_template_activity_head);
  }
}
